// Stand-in for the host toolkit's legacy read state under its short name: the object built for the element being
// read.
package com.luciad.format.xml;

public class e implements XMLReadState {

  private final Object fObject;

  public e(Object aObject) {
    fObject = aObject;
  }

  public Object getObject() {
    return fObject;
  }
}
