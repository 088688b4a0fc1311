// Stand-in for the host toolkit's OWS 1.0 data model: the BoundingBox type (corners and CRS).
package com.luciad.internal.format.ows.xml;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;

public final class TLinOWS10DataTypes {

  private static final TLcdDataModel MODEL = create();

  public static final TLcdDataType BoundingBoxType = MODEL.getDeclaredType("BoundingBoxType");

  private TLinOWS10DataTypes() {
  }

  public static TLcdDataModel getDataModel() {
    return MODEL;
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.opengis.net/ows");
    b.typeBuilder("BoundingBoxType").instanceClass(ILcdDataObject.class);
    b.typeBuilder("BoundingBoxType").addProperty("LowerCorner", TLcdCoreDataTypes.OBJECT_TYPE);
    b.typeBuilder("BoundingBoxType").addProperty("UpperCorner", TLcdCoreDataTypes.OBJECT_TYPE);
    b.typeBuilder("BoundingBoxType").addProperty("crs", TLcdCoreDataTypes.STRING_TYPE);
    b.typeBuilder("BoundingBoxType").addProperty("dimensions", TLcdCoreDataTypes.LONG_TYPE);
    return b.createDataModel();
  }
}
