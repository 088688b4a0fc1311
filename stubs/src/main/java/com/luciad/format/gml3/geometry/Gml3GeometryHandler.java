// Stand-in for the host toolkit's legacy GML 3 geometry handler: geometries of SLD documents stay inside the
// filters that are written back as read, so it writes nothing itself.
package com.luciad.format.gml3.geometry;

import com.luciad.format.xml.handler.TransformationContext;

public class Gml3GeometryHandler {

  public Gml3GeometryHandler(TransformationContext aContext) {
  }
}
