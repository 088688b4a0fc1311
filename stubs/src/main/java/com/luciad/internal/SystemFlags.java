// Stand-in for the host toolkit's system flags: a flag is enabled when the system property is "true".
package com.luciad.internal;

public final class SystemFlags {
  private SystemFlags() {
  }

  public static boolean isEnabled(String aName) {
    return Boolean.getBoolean(aName);
  }
}
