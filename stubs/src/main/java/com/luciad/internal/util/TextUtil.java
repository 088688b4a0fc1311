// Stand-in for the host toolkit's text helper: null or blank text is empty.
package com.luciad.internal.util;

public final class TextUtil {

  private TextUtil() {
  }

  public static boolean isEmpty(String aText) {
    return aText == null || aText.trim().isEmpty();
  }
}
