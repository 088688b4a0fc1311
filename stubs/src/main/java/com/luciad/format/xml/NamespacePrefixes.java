// Stand-in for the host toolkit's legacy namespace prefix table.
package com.luciad.format.xml;

import java.util.LinkedHashMap;
import java.util.Map;

public class NamespacePrefixes {

  private final Map<String, String> fPrefixes = new LinkedHashMap<>();

  public void addPrefix(String aNamespace, String aPrefix) {
    fPrefixes.put(aNamespace, aPrefix);
  }

  public Map<String, String> getPrefixes() {
    return fPrefixes;
  }
}
