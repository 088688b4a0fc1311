// Stand-in for the host toolkit's XLink encoder library: declares the xlink prefix.
package com.luciad.format.xml.bind.xlink.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;

public class TLcdXLinkEncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
  @Override
  public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {
    aEncoder.registerNamespaceURI("http://www.w3.org/1999/xlink", "xlink", null);
  }
}
