// Stand-in for the host toolkit's OGC service description (name, title, abstract, keywords, fees, constraints).
package com.luciad.ogc.c.a;

public class ao {
  private String name;
  private String title;
  private String abstractText;
  private String keywords;
  private String fees;
  private String accessConstraints;

  public void kG(String aName) {
    name = aName;
  }

  public void kH(String aTitle) {
    title = aTitle;
  }

  public void kI(String aAbstract) {
    abstractText = aAbstract;
  }

  public void kJ(String aKeywords) {
    keywords = aKeywords;
  }

  public void kK(String aFees) {
    fees = aFees;
  }

  public void setAccessConstraints(String aAccessConstraints) {
    accessConstraints = aAccessConstraints;
  }
}
