// Stand-in for the host toolkit's schema type identifier under the name TypePath.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public class TypePath extends SchemaTypeId {

  TypePath(QName aTypeName, QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    super(aTypeName, aOwnerTypeName, aElementPath, aContext);
  }

  public static TypePath anonymous(QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    return new TypePath(null, aOwnerTypeName, aElementPath, aContext);
  }

  public static TypePath named(QName aTypeName) {
    return new TypePath(aTypeName, null, null, null);
  }
}
