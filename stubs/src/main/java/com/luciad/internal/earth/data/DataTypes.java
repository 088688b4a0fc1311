// Stand-in for the host toolkit's earth data types.
package com.luciad.internal.earth.data;

public final class DataTypes {
  public static final Object IMAGE = "IMAGE";

  private DataTypes() {
  }
}
