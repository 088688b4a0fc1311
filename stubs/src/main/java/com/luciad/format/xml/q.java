// Stand-in for the host toolkit's legacy XML element node under its short name (adg = the element name).
package com.luciad.format.xml;

public class q implements XMLNode {

  private final K fName;

  public q(K aName) {
    fName = aName;
  }

  public K adg() {
    return fName;
  }

  @Override
  public XMLTag getTag() {
    return fName;
  }
}
