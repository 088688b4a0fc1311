// Stand-in for the host toolkit's SLD description under its short name (aCs = getAbstract, me = setAbstract).
package com.luciad.ogc.sld.b;

import com.luciad.ogc.sld.model.Description;

public class R extends Description {

  public String aCs() {
    return getAbstract();
  }

  public void me(String aAbstract) {
    setAbstract(aAbstract);
  }
}
