// Stand-in for the host toolkit's OGC base configurator (a data-model builder handler).
package com.luciad.ogc.base.binding;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

public class OgcBaseConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
