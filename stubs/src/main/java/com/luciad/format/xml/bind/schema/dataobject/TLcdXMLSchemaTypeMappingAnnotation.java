// Stand-in for the host toolkit's data-model annotation holding a schema type mapping for a namespace and its schema.
package com.luciad.format.xml.bind.schema.dataobject;

import java.net.URL;

public class TLcdXMLSchemaTypeMappingAnnotation {

  private final ILcdXMLSchemaTypeMapping fTypeMapping;
  private final String fNamespace;
  private final URL fSchemaLocation;

  public TLcdXMLSchemaTypeMappingAnnotation(ILcdXMLSchemaTypeMapping aTypeMapping, String aNamespace, URL aSchemaLocation) {
    fTypeMapping = aTypeMapping;
    fNamespace = aNamespace;
    fSchemaLocation = aSchemaLocation;
  }
}
