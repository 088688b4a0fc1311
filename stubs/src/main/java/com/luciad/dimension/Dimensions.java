// Stand-in for the host toolkit's dimension factory.
package com.luciad.dimension;

public final class Dimensions {
  private Dimensions() {
  }

  public static DimensionBuilder newBuilder() {
    return new DimensionBuilder();
  }
}
