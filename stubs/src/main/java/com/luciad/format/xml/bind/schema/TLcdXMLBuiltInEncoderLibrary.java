// Stand-in for the host toolkit's XML Schema built-in encoder library: declares the xsi prefix; simple types are written by the encoder itself.
package com.luciad.format.xml.bind.schema;

import javax.xml.XMLConstants;

public class TLcdXMLBuiltInEncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
  @Override
  public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {
    aEncoder.registerNamespaceURI(XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI, "xsi", null);
  }
}
