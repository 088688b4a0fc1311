// Stand-in for the host toolkit's XML Schema configurator: registers nothing a WMS document needs.
package com.luciad.format.xml.bind.schema;

public class XmlSchemaConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
