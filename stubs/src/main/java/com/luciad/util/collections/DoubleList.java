// Stand-in for the host toolkit's list of doubles (written as space-separated values).
package com.luciad.util.collections;

import java.util.Arrays;

public class DoubleList {
  private double[] values = new double[4];
  private int size;

  public void add(double aValue) {
    if (size == values.length) {
      values = Arrays.copyOf(values, size * 2);
    }
    values[size++] = aValue;
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < size; i++) {
      if (i > 0) {
        text.append(' ');
      }
      double value = values[i];
      text.append(value % 1 == 0 && Math.abs(value) < 1e15 ? String.valueOf((long) value) : String.valueOf(value));
    }
    return text.toString();
  }
}
