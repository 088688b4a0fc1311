// Stand-in for the host toolkit's schema-based mapping: namespaces, schema locations, schema elements and type classes.
package com.luciad.format.xml.bind.schema;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class TLcdXMLSchemaBasedMapping {

  // Values are locations as callers give them: URLs of bundled resources, or strings (entity locations).
  private final Map<String, Object> fSchemaLocations = new LinkedHashMap<>();
  private final Set<String> fNamespaces = new LinkedHashSet<>();
  private final TLcdXMLSchemaSet fSchemaSet = new TLcdXMLSchemaSet();
  private final TLcdXMLTypeObjectFactoryProvider fTypeObjectFactoryProvider = new TLcdXMLTypeObjectFactoryProvider();
  private boolean fAddToSchemaPoolAllowed;

  public Map<String, Object> getSchemaLocations() {
    return fSchemaLocations;
  }

  public void registerNamespaceURI(String aNamespace) {
    fNamespaces.add(aNamespace);
  }

  public TLcdXMLSchemaSet getSchemaSet() {
    return fSchemaSet;
  }

  public TLcdXMLTypeObjectFactoryProvider getTypeObjectFactoryProvider() {
    return fTypeObjectFactoryProvider;
  }

  public void setAddToSchemaPoolAllowed(boolean aAllowed) {
    fAddToSchemaPoolAllowed = aAllowed;
  }
}
