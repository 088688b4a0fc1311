// Stand-in for the host toolkit's legacy GML 3 handler: GML of SLD documents stays inside the filters that are
// written back as read, so it has no writers of its own.
package com.luciad.format.gml3.handler;

import com.luciad.format.gml3.geometry.Gml3GeometryHandler;
import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlHandler;
import com.luciad.format.xml.handler.HandlerRegistry;
import com.luciad.format.xml.handler.TransformationContext;
import com.luciad.format.xml.k;

public class Gml3Handler implements XmlHandler {

  public Gml3Handler(TransformationContext aContext, Gml3GeometryHandler aGeometryHandler, HandlerRegistry aRegistry) {
  }

  @Override
  public k findWriter(K aName, Object aValue) {
    return null;
  }

  @Override
  public K rootName(Object aValue) {
    return null;
  }
}
