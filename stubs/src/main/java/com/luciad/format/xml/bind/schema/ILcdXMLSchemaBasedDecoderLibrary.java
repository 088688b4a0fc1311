// Stand-in for the host toolkit's decoder library: registers unmarshallers and data models on a decoder.
package com.luciad.format.xml.bind.schema;

public interface ILcdXMLSchemaBasedDecoderLibrary {
  void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder);
}
