// Stand-in for the host toolkit's core data-model configurator (a handler of a data model builder).
package com.luciad.format.xml.bind.core.config;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

public class CoreDataModelConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
