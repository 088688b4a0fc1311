// Stand-in for the host toolkit's GML 3.1 geometry export library: nothing to add (geometry stays inside filters kept as read).
package com.luciad.internal.format.gml31.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;

public class TLinGML31GeometryExportEncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
  @Override
  public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {
  }
}
