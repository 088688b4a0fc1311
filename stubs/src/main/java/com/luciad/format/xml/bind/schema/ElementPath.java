// Stand-in for the host toolkit's element path: identifies the anonymous type of an element (create, forElement) or an element (global, local).
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public class ElementPath extends TypePath {

  private ElementPath(QName aTypeName, QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    super(aTypeName, aOwnerTypeName, aElementPath, aContext);
  }

  public static ElementPath create(QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    return new ElementPath(null, aOwnerTypeName, aElementPath, aContext);
  }

  public static ElementPath forElement(QName aTypeName) {
    return new ElementPath(aTypeName, null, null, null);
  }

  public static SchemaElementId global(QName aName) {
    return SchemaElementId.global(aName);
  }

  public static SchemaElementId local(QName aOwnerTypeName, QName[] aPath) {
    return SchemaElementId.local(aOwnerTypeName, aPath);
  }
}
