// Stand-in for the host toolkit's GML 3.1 geometry encoder configurer: geometries of SLD documents stay inside
// the filters that are held as read, so it registers nothing.
package com.luciad.internal.format.gml31.xml;

import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;

public class Gml31GeometrySchemaConfigurer implements SchemaConfigurer {

  @Override
  public void configureEncoder(SchemaEncoderContext aContext) {
  }
}
