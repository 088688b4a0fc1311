// Stand-in for the host toolkit's GML 3 element name provider (older XML framework): knows no GML objects here.
package com.luciad.format.gml3.name;

import com.luciad.format.xml.ILcdXMLElementNameProvider;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;

public class TLcdGML3ElementNameProvider implements ILcdXMLElementNameProvider {

  public TLcdGML3ElementNameProvider(ILcdXMLSchemaProvider aSchemaProvider) {
  }
}
