// Stand-in for the host toolkit's XML resource locator: the location of a bundled schema file.
package com.luciad.internal.format.xml;

public final class a {
  private a() {
  }

  public static String yl(String aPath) {
    return "classpath:" + aPath;
  }
}
