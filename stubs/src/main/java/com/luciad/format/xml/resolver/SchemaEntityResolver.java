// Stand-in for the host toolkit's schema entity resolver: resolves no external entity (DTDs stay unloaded).
package com.luciad.format.xml.resolver;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.InputSource;
import org.xml.sax.ext.EntityResolver2;

public class SchemaEntityResolver implements EntityResolver2 {
  private final Map<String, ?> properties;
  private final Map<String, String> locations = new HashMap<>();

  public SchemaEntityResolver(Map<String, ?> aProperties) {
    properties = aProperties;
  }

  public void addSchemaLocation(String aNamespace, String aLocation) {
    locations.put(aNamespace, aLocation);
  }

  @Override
  public InputSource getExternalSubset(String aName, String aBaseURI) {
    return null;
  }

  @Override
  public InputSource resolveEntity(String aName, String aPublicId, String aBaseURI, String aSystemId) {
    return new InputSource(new StringReader(""));
  }

  @Override
  public InputSource resolveEntity(String aPublicId, String aSystemId) {
    return new InputSource(new StringReader(""));
  }
}
