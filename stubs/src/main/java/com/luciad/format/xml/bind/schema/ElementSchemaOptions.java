// Stand-in for the host toolkit's element schema options: EXTRA_OPTION marks simple string content (the base type).
package com.luciad.format.xml.bind.schema;

public final class ElementSchemaOptions {

  public static final SchemaType EXTRA_OPTION = BuiltInTypes.stringType;

  private ElementSchemaOptions() {
  }
}
