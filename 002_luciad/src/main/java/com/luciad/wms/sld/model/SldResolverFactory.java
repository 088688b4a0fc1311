/*
 * Passes the given prefix and schema path to its base class and supplies a new SldSchema on each
 * lj call.
 */
package com.luciad.wms.sld.model;

class SldResolverFactory extends com.luciad.internal.format.xml.bind.schema.a.a {

  SldResolverFactory(String ePrefix, String eSchema) {
    super(ePrefix, eSchema);
  }

  public com.luciad.format.xml.bind.schema.e lj() {
    return new com.luciad.internal.wms.sld.schema.SldSchema();
  }
}
