// Stand-in for the host toolkit's OWS request method: an XLink to an endpoint.
package com.luciad.ogc.ows.model;

public class TLcdOWSRequestMethod {
  private String fHref, fActuate, fArcrole, fRole, fShow, fTitle;

  public String getHref() {
    return fHref;
  }

  public void setHref(String aHref) {
    fHref = aHref;
  }

  public void setActuate(String aActuate) {
    fActuate = aActuate;
  }

  public void setArcrole(String aArcrole) {
    fArcrole = aArcrole;
  }

  public void setRole(String aRole) {
    fRole = aRole;
  }

  public void setShow(String aShow) {
    fShow = aShow;
  }

  public void setTitle(String aTitle) {
    fTitle = aTitle;
  }
}
