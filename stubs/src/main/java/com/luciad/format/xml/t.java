// Stand-in for the host toolkit's legacy write state under its short name (bcX = the value being written).
package com.luciad.format.xml;

public class t implements XmlContent, XMLNodeHolder {

  private final Object fObject;

  public t(Object aObject) {
    fObject = aObject;
  }

  public Object bcX() {
    return fObject;
  }

  @Override
  public Object getObject() {
    return fObject;
  }
}
