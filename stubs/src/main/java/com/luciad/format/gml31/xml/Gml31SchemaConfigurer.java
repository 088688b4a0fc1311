// Stand-in for the host toolkit's GML 3.1 encoder configurer: GML content of SLD documents stays inside the
// filters that are held as read, so it registers nothing.
package com.luciad.format.gml31.xml;

import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;

public class Gml31SchemaConfigurer implements SchemaConfigurer {

  @Override
  public void configureEncoder(SchemaEncoderContext aContext) {
  }
}
