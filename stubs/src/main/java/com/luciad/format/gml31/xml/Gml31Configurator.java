// Stand-in for the host toolkit's GML 3.1 configurator (a data-model builder handler; nothing to register here).
package com.luciad.format.gml31.xml;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

public class Gml31Configurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
