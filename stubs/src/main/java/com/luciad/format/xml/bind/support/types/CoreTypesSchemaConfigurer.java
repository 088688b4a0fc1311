// Stand-in for the host toolkit's core types encoder configurer: core simple values are written as text by the
// encoders, so it registers nothing.
package com.luciad.format.xml.bind.support.types;

import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;

public class CoreTypesSchemaConfigurer implements SchemaConfigurer {

  @Override
  public void configureEncoder(SchemaEncoderContext aContext) {
  }
}
