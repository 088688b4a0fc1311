// Stand-in for the host toolkit's GML 3.1 decoder configurator: GML content of SLD documents stays inside the
// filters that are held as read, so it registers nothing.
package com.luciad.format.gml31.xml;

import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.c;

public class h implements c {

  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
