// Stand-in for the host toolkit's XML resource lookup: finds a bundled schema document on the class path (null if absent).
package com.luciad.internal.format.xml;

import java.net.URL;

public class XmlResources {

  public static URL getResource(String aPath) {
    return XmlResources.class.getClassLoader().getResource(aPath);
  }

  public static URL schemaResource(String aPath) {
    return getResource(aPath);
  }

  public static String getResourceLocation(String aPath) {
    URL url = getResource(aPath);
    return url != null ? url.toString() : aPath;
  }
}
