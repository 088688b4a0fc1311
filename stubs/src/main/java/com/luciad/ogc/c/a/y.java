// Stand-in for the host toolkit's contact address.
package com.luciad.ogc.c.a;

import java.util.ArrayList;
import java.util.List;

public class y {
  private final List<String> emails = new ArrayList<>();
  private final List<String> delivery = new ArrayList<>();
  private String city;
  private String area;
  private String postCode;
  private String country;

  public List<String> axw() {
    return emails;
  }

  public List<String> axv() {
    return delivery;
  }

  public void setCity(String aCity) {
    city = aCity;
  }

  public void cT(String aArea) {
    area = aArea;
  }

  public void cU(String aPostCode) {
    postCode = aPostCode;
  }

  public void cV(String aCountry) {
    country = aCountry;
  }
}
