// Stand-in for the host toolkit's caching entity resolver: finds bundled schema resources on the class path.
package com.luciad.internal.format.xml;

import java.net.URL;

public class TLinCachingEntityResolver {

  /** The class-path resource of that name, or null when it is not there (no schemas are bundled). */
  public static URL getResourceAsURL(String aResourceName) {
    return TLinCachingEntityResolver.class.getClassLoader().getResource(aResourceName);
  }
}
