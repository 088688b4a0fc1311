// Stand-in for the host toolkit's built-in types encoder configurer: simple values are written as text by the
// encoders, so it registers nothing.
package com.luciad.format.xml.bind.schema;

public class BuiltInSchemaConfigurer implements SchemaConfigurer {

  @Override
  public void configureEncoder(SchemaEncoderContext aContext) {
  }
}
