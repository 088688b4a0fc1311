// Stand-in for the host toolkit's OWS distributed computing platform entry: holds the HTTP endpoints.
package com.luciad.ogc.ows.model;

public class TLcdOWSDCP {
  private TLcdOWSHTTP fHTTP;

  public TLcdOWSHTTP getHTTP() {
    return fHTTP;
  }

  public void setHTTP(TLcdOWSHTTP aHTTP) {
    fHTTP = aHTTP;
  }
}
