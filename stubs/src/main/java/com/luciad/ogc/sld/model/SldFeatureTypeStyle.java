// Stand-in for the host toolkit's SLD feature type style: its rules.
package com.luciad.ogc.sld.model;

import java.util.ArrayList;
import java.util.List;

public class SldFeatureTypeStyle {
  private final List<SldRule> rules = new ArrayList<>();

  public int getRuleCount() {
    return rules.size();
  }

  public SldRule getRule(int aIndex) {
    return rules.get(aIndex);
  }
}
