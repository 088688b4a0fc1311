// Stand-in for the host toolkit's schema element identifier under its short name (f = global, a = local).
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public class aA extends SchemaElementId {

  private aA(QName aOwnerTypeName, QName[] aPath) {
    super(aOwnerTypeName, aPath);
  }

  public static aA f(QName aName) {
    return new aA(null, new QName[]{aName});
  }

  public static aA a(QName aOwnerTypeName, QName[] aPath) {
    return new aA(aOwnerTypeName, aPath);
  }
}
