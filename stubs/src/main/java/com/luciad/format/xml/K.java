// Stand-in for the host toolkit's XML name (namespace and local name) under its short name.
package com.luciad.format.xml;

import java.util.Objects;

public final class K implements XMLTag {

  private final String fNamespace;
  private final String fLocalName;

  private K(String aNamespace, String aLocalName) {
    fNamespace = aNamespace == null ? "" : aNamespace;
    fLocalName = aLocalName;
  }

  public static K of(String aNamespace, String aLocalName) {
    return new K(aNamespace, aLocalName);
  }

  public String getNamespace() {
    return fNamespace;
  }

  public String getLocalName() {
    return fLocalName;
  }

  @Override
  public boolean equals(Object aO) {
    return aO instanceof K && fNamespace.equals(((K) aO).fNamespace) && fLocalName.equals(((K) aO).fLocalName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fNamespace, fLocalName);
  }

  @Override
  public String toString() {
    return fNamespace.isEmpty() ? fLocalName : "{" + fNamespace + "}" + fLocalName;
  }
}
