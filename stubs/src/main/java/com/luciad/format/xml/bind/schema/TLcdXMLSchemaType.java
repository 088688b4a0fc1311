// Stand-in for the host toolkit's schema type (identifier plus base type); joins the SchemaType stand-in by subtyping.
package com.luciad.format.xml.bind.schema;

public class TLcdXMLSchemaType extends SchemaType {

  public TLcdXMLSchemaType(TLcdXMLSchemaTypeIdentifier aIdentifier, TLcdXMLSchemaType aBaseType) {
    super(aIdentifier, aBaseType);
  }

  public TLcdXMLSchemaTypeIdentifier getIdentifier() {
    return (TLcdXMLSchemaTypeIdentifier) getTypeId();
  }
}
