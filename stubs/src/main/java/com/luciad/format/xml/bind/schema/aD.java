// Stand-in for the host toolkit's schema type identifier under its short name (a = anonymous, i = named).
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public class aD extends SchemaTypeId {

  private aD(QName aTypeName, QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    super(aTypeName, aOwnerTypeName, aElementPath, aContext);
  }

  public static aD a(QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    return new aD(null, aOwnerTypeName, aElementPath, aContext);
  }

  public static aD i(QName aTypeName) {
    return new aD(aTypeName, null, null, null);
  }
}
