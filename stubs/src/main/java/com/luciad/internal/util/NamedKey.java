// Stand-in for the host toolkit's key with a name (identity equality).
package com.luciad.internal.util;

public class NamedKey {
  private final String name;

  public NamedKey(String aName) {
    name = aName;
  }

  @Override
  public String toString() {
    return name;
  }
}
