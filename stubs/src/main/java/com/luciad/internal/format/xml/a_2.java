// Stand-in for the host toolkit's XML resource lookup under its short name.
package com.luciad.internal.format.xml;

import java.net.URL;

public class a_2 {

  public static URL Eb(String aPath) {
    return XmlResources.getResource(aPath);
  }
}
