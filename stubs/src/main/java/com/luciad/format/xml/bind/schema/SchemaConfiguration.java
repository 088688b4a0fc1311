// Stand-in for the host toolkit's schema parser configuration: properties and schema locations.
package com.luciad.format.xml.bind.schema;

import java.util.HashMap;
import java.util.Map;

public class SchemaConfiguration {
  private final Map<String, Object> properties = new HashMap<>();
  private final Map<String, String> schemaLocations = new HashMap<>();

  public Map<String, Object> getProperties() {
    return properties;
  }

  /**
   * The namespace to schema-location map.
   */
  public Map<String, String> mY() {
    return schemaLocations;
  }
}
