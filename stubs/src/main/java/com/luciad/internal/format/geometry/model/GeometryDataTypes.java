// Stand-in for the host toolkit's geometry data model: the bounding box type (LowerCorner, UpperCorner as lists of doubles).
package com.luciad.internal.format.geometry.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.datamodel.TLcdDataTypeBuilder;

public class GeometryDataTypes {

  private static final TLcdDataModel DATA_MODEL = create();

  public static final TLcdDataType BOUNDING_BOX_TYPE = DATA_MODEL.getDeclaredType("BoundingBoxType");
  public static final TLcdDataType boundingBoxType = BOUNDING_BOX_TYPE;

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.opengis.net/ows");
    TLcdDataTypeBuilder box = b.typeBuilder("BoundingBoxType").instanceClass(ILcdDataObject.class);
    box.addProperty("LowerCorner", TLcdCoreDataTypes.DOUBLE_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST);
    box.addProperty("UpperCorner", TLcdCoreDataTypes.DOUBLE_TYPE).collectionType(TLcdDataProperty.CollectionType.LIST);
    return b.createDataModel();
  }
}
