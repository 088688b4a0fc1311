// Stand-in for the host toolkit's schema mapping configuration: class and element mappings, simple-type
// mappings, the target namespace and the namespace to schema-location map.
package com.luciad.format.xml.bind.schema;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SchemaMappingConfiguration {

  private final Mappings fClassMapping = new Mappings();
  private final Mappings fElementMappings = new Mappings();
  private final List<SchemaTypeMapping> fSimpleTypeMappings = new ArrayList<>();
  private final Map<String, URL> fSchemaLocations = new LinkedHashMap<>();
  private String fNamespaceUri;

  /** Schema type or element identifier to class mappings. */
  public static final class Mappings {
    private final Map<Object, Class<?>> fClasses = new LinkedHashMap<>();

    public void register(Object aId, Class<?> aClass, Object aOptions) {
      fClasses.put(aId, aClass);
    }

    public void a(Object aId, Class<?> aClass, Object aOptions) {
      register(aId, aClass, aOptions);
    }
  }

  public Mappings getClassMapping() {
    return fClassMapping;
  }

  public Mappings getElementMappings() {
    return fElementMappings;
  }

  /** The element mappings under the short name. */
  public Mappings bdM() {
    return fElementMappings;
  }

  public List<SchemaTypeMapping> getSimpleTypeMappings() {
    return fSimpleTypeMappings;
  }

  /** The namespace to schema-location map. */
  public Map<String, URL> lo() {
    return fSchemaLocations;
  }

  public void setNamespaceUri(String aNamespaceUri) {
    fNamespaceUri = aNamespaceUri;
  }
}
