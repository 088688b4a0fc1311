// Stand-in for the host toolkit's built-in types decoder configurator: built-in simple types are read as text by
// the binders, so it registers nothing.
package com.luciad.format.xml.bind.schema;

public class p implements c {

  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
