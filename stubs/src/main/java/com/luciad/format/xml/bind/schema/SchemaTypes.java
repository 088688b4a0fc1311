// Stand-in for the host toolkit's schema type constants: DEFAULT_TYPE is the type simple values get by default.
package com.luciad.format.xml.bind.schema;

public final class SchemaTypes {

  public static final SchemaType DEFAULT_TYPE = BuiltInTypes.stringType;

  private SchemaTypes() {
  }
}
