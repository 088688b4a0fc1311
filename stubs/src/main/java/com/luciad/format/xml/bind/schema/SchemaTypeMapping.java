// Stand-in for the host toolkit's simple-type mapping: a schema type reference mapped onto a schema type.
package com.luciad.format.xml.bind.schema;

public class SchemaTypeMapping {

  private final SchemaTypeReference fReference;
  private final SchemaType fType;

  public SchemaTypeMapping(SchemaTypeReference aReference, SchemaType aType, Object aOptions) {
    fReference = aReference;
    fType = aType;
  }
}
