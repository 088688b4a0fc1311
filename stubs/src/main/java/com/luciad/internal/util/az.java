// Stand-in for the host toolkit's named key under its short name.
package com.luciad.internal.util;

public class az extends NamedKey {
  public az(String aName) {
    super(aName);
  }
}
