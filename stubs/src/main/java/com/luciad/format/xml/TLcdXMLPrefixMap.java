// Stand-in for the host toolkit's namespace -> prefix map.
package com.luciad.format.xml;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdXMLPrefixMap implements ILcdXMLPrefixMap {

  private final Map<String, String> fPrefixes = new LinkedHashMap<>();

  public void addPrefix(String aNamespaceURI, String aPrefix) {
    fPrefixes.put(aNamespaceURI, aPrefix);
  }

  @Override
  public String getPrefix(String aNamespaceURI) {
    return fPrefixes.get(aNamespaceURI);
  }

  @Override
  public Map<String, String> getPrefixes() {
    return Collections.unmodifiableMap(fPrefixes);
  }
}
