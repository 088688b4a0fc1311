// Stand-in for the host toolkit's schema annotation of a data model: its type mapping, namespace and schema.
package com.luciad.format.xml.bind.schema.datamodel;

import com.luciad.datamodel.ILcdAnnotation;

import java.net.URL;

public class SchemaAnnotation implements ILcdAnnotation {

  private final SchemaTypeMapping fTypeMapping;
  private final String fNamespace;
  private final URL fSchemaLocation;

  public SchemaAnnotation(SchemaTypeMapping aTypeMapping, String aNamespace, URL aSchemaLocation) {
    fTypeMapping = aTypeMapping;
    fNamespace = aNamespace;
    fSchemaLocation = aSchemaLocation;
  }
}
