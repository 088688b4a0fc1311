// Stand-in for the host toolkit's schema element (identifier, type, substitution group head); joins the SchemaElement stand-in by subtyping.
package com.luciad.format.xml.bind.schema;

public class TLcdXMLSchemaElement extends SchemaElement {

  public TLcdXMLSchemaElement(TLcdXMLSchemaElementIdentifier aIdentifier, TLcdXMLSchemaType aType, TLcdXMLSchemaElement aSubstitutionGroupHead) {
    super(aIdentifier, aType, aSubstitutionGroupHead);
  }

  public TLcdXMLSchemaElementIdentifier getIdentifier() {
    return (TLcdXMLSchemaElementIdentifier) getElementId();
  }
}
