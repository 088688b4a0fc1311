// Stand-in for the host toolkit's growable list of doubles; its text form is the XML list form (values separated
// by spaces), which is how encoders write it.
package com.luciad.util.collections;

import java.util.Arrays;

public class TLcdDoubleArrayList {
  private double[] fValues = new double[4];
  private int fSize;

  public boolean add(double aValue) {
    if (fSize == fValues.length) {
      fValues = Arrays.copyOf(fValues, fSize * 2);
    }
    fValues[fSize++] = aValue;
    return true;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < fSize; i++) {
      sb.append(i > 0 ? " " : "").append(fValues[i]);
    }
    return sb.toString();
  }
}
