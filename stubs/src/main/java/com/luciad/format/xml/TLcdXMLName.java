// Stand-in for the host toolkit's XML name (namespace URI + local name) of the older XML framework; value object.
package com.luciad.format.xml;

import java.util.Objects;

public final class TLcdXMLName {

  private final String fNamespaceURI;
  private final String fLocalName;

  private TLcdXMLName(String aNamespaceURI, String aLocalName) {
    fNamespaceURI = aNamespaceURI == null ? "" : aNamespaceURI;
    fLocalName = aLocalName;
  }

  public static TLcdXMLName getInstance(String aNamespaceURI, String aLocalName) {
    return new TLcdXMLName(aNamespaceURI, aLocalName);
  }

  public String getNamespaceURI() {
    return fNamespaceURI;
  }

  public String getLocalName() {
    return fLocalName;
  }

  @Override
  public boolean equals(Object aO) {
    return aO instanceof TLcdXMLName && fNamespaceURI.equals(((TLcdXMLName) aO).fNamespaceURI) && fLocalName.equals(((TLcdXMLName) aO).fLocalName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fNamespaceURI, fLocalName);
  }

  @Override
  public String toString() {
    return fNamespaceURI.isEmpty() ? fLocalName : "{" + fNamespaceURI + "}" + fLocalName;
  }
}
