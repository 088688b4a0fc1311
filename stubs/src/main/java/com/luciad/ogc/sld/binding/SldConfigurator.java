// Stand-in for the host toolkit's SLD configurator (a data-model builder handler).
package com.luciad.ogc.sld.binding;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

public class SldConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
