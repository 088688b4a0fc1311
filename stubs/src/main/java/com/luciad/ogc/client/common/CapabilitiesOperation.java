// Stand-in for the host toolkit's capabilities operation as read from a document.
package com.luciad.ogc.client.common;

public class CapabilitiesOperation extends com.luciad.ogc.c.a.ah {
  public void setEndpoint(OperationEndpoint aEndpoint) {
    if (aEndpoint != null) {
      addEndpoint(aEndpoint);
    }
  }
}
