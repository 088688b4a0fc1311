// Stand-in for the host toolkit's XML Schema built-in decoder library: the decoder reads simple types itself, so nothing to add.
package com.luciad.format.xml.bind.schema;

public class TLcdXMLBuiltInDecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {
  @Override
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    aDecoder.registerNamespaceURI(TLcdXMLBuiltInConstants.XSD_NS);
  }
}
