// Stand-in for the host toolkit's encoder library: registers marshallers and data models on an encoder.
package com.luciad.format.xml.bind.schema;

public interface ILcdXMLSchemaBasedEncoderLibrary {
  void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder);
}
