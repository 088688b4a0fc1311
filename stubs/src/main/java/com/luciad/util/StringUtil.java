// Stand-in for the host toolkit's string helper.
package com.luciad.util;

public final class StringUtil {
  private StringUtil() {
  }

  /**
   * Case-insensitive prefix test; false when either is null.
   */
  public static boolean startsWith(String aString, String aPrefix) {
    return aString != null && aPrefix != null && aString.regionMatches(true, 0, aPrefix, 0, aPrefix.length());
  }
}
