// Stand-in for the host toolkit's argument checks.
package com.luciad.internal.util;

public final class Checks {
  private Checks() {
  }

  public static void checkTrue(boolean aCondition, String aMessage) {
    if (!aCondition) {
      throw new IllegalArgumentException(aMessage);
    }
  }
}
