// Stand-in for the host toolkit's XLink decoder library: xlink attributes stay in the elements kept as read.
package com.luciad.format.xml.bind.xlink.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;

public class TLcdXLinkDecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {
  @Override
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    aDecoder.registerNamespaceURI("http://www.w3.org/1999/xlink");
  }
}
