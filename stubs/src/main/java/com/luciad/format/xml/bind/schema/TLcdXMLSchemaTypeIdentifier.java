// Stand-in for the host toolkit's schema type identifier (value object); joins the SchemaTypeId stand-in by subtyping.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public class TLcdXMLSchemaTypeIdentifier extends SchemaTypeId {

  private TLcdXMLSchemaTypeIdentifier(QName aTypeName, QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    super(aTypeName, aOwnerTypeName, aElementPath, aContext);
  }

  public static TLcdXMLSchemaTypeIdentifier newGlobalTypeInstance(QName aTypeName) {
    return new TLcdXMLSchemaTypeIdentifier(aTypeName, null, null, null);
  }

  /** The anonymous type of the element at aElementPath inside aOwnerTypeName (null: a global element). */
  public static TLcdXMLSchemaTypeIdentifier newInstance(QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    return new TLcdXMLSchemaTypeIdentifier(null, aOwnerTypeName, aElementPath, aContext);
  }

  /** The element path of an anonymous type; null for a named type. */
  public QName[] getElementNames() {
    return getElementPath();
  }
}
