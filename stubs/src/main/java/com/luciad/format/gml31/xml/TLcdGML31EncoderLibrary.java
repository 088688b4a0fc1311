// Stand-in for the host toolkit's GML 3.1 encoder library: declares the gml prefix.
package com.luciad.format.gml31.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;

public class TLcdGML31EncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
  @Override
  public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {
    aEncoder.registerNamespaceURI("http://www.opengis.net/gml", "gml", null);
  }
}
