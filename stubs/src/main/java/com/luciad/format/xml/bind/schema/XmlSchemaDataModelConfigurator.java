// Stand-in for the host toolkit's XML Schema data-model configurator (a handler of a data model builder).
package com.luciad.format.xml.bind.schema;

public class XmlSchemaDataModelConfigurator implements c {
  @Override
  public void configureDecoder(aq aDecoderContext) {
  }
}
