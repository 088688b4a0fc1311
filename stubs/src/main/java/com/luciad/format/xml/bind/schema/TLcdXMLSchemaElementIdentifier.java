// Stand-in for the host toolkit's schema element identifier (value object); joins the SchemaElementId stand-in by subtyping.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public class TLcdXMLSchemaElementIdentifier extends SchemaElementId {

  private TLcdXMLSchemaElementIdentifier(QName aOwnerTypeName, QName[] aPath) {
    super(aOwnerTypeName, aPath);
  }

  public static TLcdXMLSchemaElementIdentifier newGlobalElementInstance(QName aName) {
    return new TLcdXMLSchemaElementIdentifier(null, new QName[]{aName});
  }

  public static TLcdXMLSchemaElementIdentifier newInstance(QName aOwnerTypeName, QName[] aPath) {
    return new TLcdXMLSchemaElementIdentifier(aOwnerTypeName, aPath);
  }
}
