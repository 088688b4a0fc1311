// Stand-in for the host toolkit's service description view: a title and an abstract (descriptions are one).
package com.luciad.ogc.sld.model;

public interface ServiceInfo {
  String getTitle();

  String getAbstract();
}
