// Stand-in for the host toolkit's string helpers.
package com.luciad.util;

public final class TLcdStringUtil {
  private TLcdStringUtil() {
  }

  public static boolean startsWithIgnoreCase(String aString, String aPrefix) {
    return aString.regionMatches(true, 0, aPrefix, 0, aPrefix.length());
  }
}
