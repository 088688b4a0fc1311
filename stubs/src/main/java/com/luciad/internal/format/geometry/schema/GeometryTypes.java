// Stand-in for the host toolkit's geometry schema types: the bounding box type that SLD GetMap elements refer to.
package com.luciad.internal.format.geometry.schema;

import com.luciad.format.xml.bind.schema.SchemaType;
import com.luciad.format.xml.bind.schema.SchemaTypeId;

import javax.xml.namespace.QName;

public final class GeometryTypes {

  public static final SchemaType boundingBoxType = new SchemaType(
      SchemaTypeId.named(new QName("http://www.opengis.net/ows", "BoundingBoxType")), null);

  private GeometryTypes() {
  }
}
