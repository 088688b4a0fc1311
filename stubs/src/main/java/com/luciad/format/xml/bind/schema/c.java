// Stand-in for the host toolkit's decoder configurator: registers binders with a schema context.
package com.luciad.format.xml.bind.schema;

public interface c {
  void configureDecoder(aq aDecoderContext);
}
