// Stand-in for the host toolkit's OWS operation parameter: a name with its allowed values.
package com.luciad.ogc.ows.model;

import java.util.ArrayList;
import java.util.List;

public class TLcdOWSParameter {
  private final String fName;
  private final List<String> fValues = new ArrayList<>();

  public TLcdOWSParameter(String aName) {
    fName = aName;
  }

  public void addValue(String aValue) {
    fValues.add(aValue);
  }

  public int getValueCount() {
    return fValues.size();
  }

  public String getValue(int aIndex) {
    return fValues.get(aIndex);
  }
}
