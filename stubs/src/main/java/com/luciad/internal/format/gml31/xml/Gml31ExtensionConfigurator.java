// Stand-in for the host toolkit's GML 3.1 extension configurator (a data-model builder handler).
package com.luciad.internal.format.gml31.xml;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

public class Gml31ExtensionConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
