// Stand-in for the host toolkit's XML schema resource lookup (null when the schema is not bundled).
package com.luciad.internal.format.xml;

import java.net.URL;

public final class XmlSchemaResources {

  private XmlSchemaResources() {
  }

  public static URL resolve(String aPath) {
    return XmlResources.getResource(aPath);
  }
}
