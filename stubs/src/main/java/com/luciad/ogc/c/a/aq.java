// Stand-in for the host toolkit's primary contact person.
package com.luciad.ogc.c.a;

public class aq {
  private G contact;
  private String person;
  private String position;

  public void a(G aContact) {
    contact = aContact;
  }

  public void mI(String aPerson) {
    person = aPerson;
  }

  public void mK(String aPosition) {
    position = aPosition;
  }
}
