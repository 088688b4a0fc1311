// Stand-in for the host toolkit's common schema types: the same bounding box type as GeometryTypes.
package com.luciad.internal.format.common.types;

import com.luciad.format.xml.bind.schema.SchemaType;
import com.luciad.internal.format.geometry.schema.GeometryTypes;

public final class CommonTypes {

  public static final SchemaType boundingBoxType = GeometryTypes.boundingBoxType;

  private CommonTypes() {
  }
}
