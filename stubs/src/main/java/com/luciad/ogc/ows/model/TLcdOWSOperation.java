// Stand-in for the host toolkit's OWS operation: a name, its endpoints (DCPs) and its parameters.
package com.luciad.ogc.ows.model;

import java.util.ArrayList;
import java.util.List;

public class TLcdOWSOperation {
  private String fName;
  private final List<TLcdOWSDCP> fDCPs = new ArrayList<>();
  private final List<TLcdOWSParameter> fParameters = new ArrayList<>();

  public String getName() {
    return fName;
  }

  public void setName(String aName) {
    fName = aName;
  }

  public void addDCP(TLcdOWSDCP aDCP) {
    fDCPs.add(aDCP);
  }

  public int getDCPCount() {
    return fDCPs.size();
  }

  /** @throws ArrayIndexOutOfBoundsException for an index out of range. */
  public TLcdOWSDCP getDCP(int aIndex) {
    if (aIndex < 0 || aIndex >= fDCPs.size()) {
      throw new ArrayIndexOutOfBoundsException(aIndex);
    }
    return fDCPs.get(aIndex);
  }

  public void addParameter(TLcdOWSParameter aParameter) {
    fParameters.add(aParameter);
  }

  public int getParameterCount() {
    return fParameters.size();
  }

  public TLcdOWSParameter getParameter(int aIndex) {
    return fParameters.get(aIndex);
  }
}
