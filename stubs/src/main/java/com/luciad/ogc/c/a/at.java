// Stand-in for the host toolkit's service contact information (another name of it).
package com.luciad.ogc.c.a;

public class at extends com.luciad.ogc.common.model.ContactInfo {
  private aq primary;
  private String position;

  public void a(aq aPrimary) {
    primary = aPrimary;
  }

  public void Qv(String aOrganization) {
    position = aOrganization;
  }
}
