// Stand-in for the host toolkit's namespace -> prefix map.
package com.luciad.format.xml;

import java.util.Map;

public interface ILcdXMLPrefixMap {
  String getPrefix(String aNamespaceURI);

  Map<String, String> getPrefixes();
}
