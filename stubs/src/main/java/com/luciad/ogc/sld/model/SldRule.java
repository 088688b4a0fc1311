// Stand-in for the host toolkit's SLD rule: scale range and symbolizers.
package com.luciad.ogc.sld.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SldRule {
  private final double minScaleDenominator;
  private final double maxScaleDenominator;
  private final List<Object> symbolizers = new ArrayList<>();

  public SldRule(double aMinScaleDenominator, double aMaxScaleDenominator, Object... aSymbolizers) {
    minScaleDenominator = aMinScaleDenominator;
    maxScaleDenominator = aMaxScaleDenominator;
    symbolizers.addAll(Arrays.asList(aSymbolizers));
  }

  public double getMinScaleDenominator() {
    return minScaleDenominator;
  }

  public double getMaxScaleDenominator() {
    return maxScaleDenominator;
  }

  public int getSymbolizerCount() {
    return symbolizers.size();
  }

  public Object getSymbolizer(int aIndex) {
    return symbolizers.get(aIndex);
  }
}
