// Stand-in for the host toolkit's named value list (e.g. the Format values of an operation).
package com.luciad.ogc.client.common;

import java.util.ArrayList;
import java.util.List;

public class NamedValueList {
  private String name;
  private final List<String> values = new ArrayList<>();

  public void setName(String aName) {
    name = aName;
  }

  public void addValue(String aValue) {
    values.add(aValue);
  }

  public int getValueCount() {
    return values.size();
  }

  public String getValue(int aIndex) {
    return values.get(aIndex);
  }
}
