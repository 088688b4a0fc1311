// Stand-in for the host toolkit's capabilities request section (another name of the request description).
package com.luciad.ogc.c.a;

public class ai extends com.luciad.ogc.common.model.RequestDescription {
  public void b(ah aOperation) {
    addOperation(aOperation);
  }
}
