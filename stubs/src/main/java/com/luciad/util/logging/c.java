// Stand-in for the host toolkit's logger factory under its short name.
package com.luciad.util.logging;

public final class c {
  private c() {
  }

  public static a getLogger(Class<?> aClass) {
    return new a(aClass.getName());
  }
}
