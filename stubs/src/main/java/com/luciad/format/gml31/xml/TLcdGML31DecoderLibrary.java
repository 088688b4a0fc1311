// Stand-in for the host toolkit's GML 3.1 decoder library: registers the namespace (geometry stays inside filters kept as read).
package com.luciad.format.gml31.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;

public class TLcdGML31DecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {
  @Override
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    aDecoder.registerNamespaceURI("http://www.opengis.net/gml");
  }
}
