// Stand-in for the host toolkit's core types decoder configurator: core simple types are read as text by the
// binders, so it registers nothing.
package com.luciad.format.xml.bind.a.b;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

public class a implements c {

  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
