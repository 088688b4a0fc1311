// Stand-in for the host toolkit's encoder configurer: registers marshallers with an encoder schema context.
package com.luciad.format.xml.bind.schema;

public interface SchemaConfigurer {
  void configureEncoder(SchemaEncoderContext aContext);
}
