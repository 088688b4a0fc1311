// Stand-in for the host toolkit's SLD description: a title and an abstract.
package com.luciad.ogc.sld.model;

public class Description implements ServiceInfo {

  private String fTitle;
  private String fAbstract;

  public String getTitle() {
    return fTitle;
  }

  public void setTitle(String aTitle) {
    fTitle = aTitle;
  }

  public String getAbstract() {
    return fAbstract;
  }

  public void setAbstract(String aAbstract) {
    fAbstract = aAbstract;
  }
}
