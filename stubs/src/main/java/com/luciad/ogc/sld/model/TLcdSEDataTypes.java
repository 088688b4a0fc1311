// Stand-in for the host toolkit's SE "super" data model: Description (title, abstract), and FeatureTypeStyle and
// OnlineResource as values kept as read.
package com.luciad.ogc.sld.model;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;

public final class TLcdSEDataTypes {

  private static final TLcdDataModel MODEL = create();

  public static final TLcdDataType DescriptionType = MODEL.getDeclaredType("DescriptionType");
  public static final TLcdDataType FeatureTypeStyleType = MODEL.getDeclaredType("FeatureTypeStyleType");
  public static final TLcdDataType OnlineResourceType = MODEL.getDeclaredType("OnlineResourceType");

  private TLcdSEDataTypes() {
  }

  public static TLcdDataModel getDataModel() {
    return MODEL;
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.opengis.net/se/super");
    b.typeBuilder("DescriptionType").instanceClass(TLcdSLDDescription.class);
    b.typeBuilder("DescriptionType").addProperty("Title", TLcdCoreDataTypes.STRING_TYPE);
    b.typeBuilder("DescriptionType").addProperty("Abstract", TLcdCoreDataTypes.STRING_TYPE);
    // Marking these two types primitive gives them no properties in this data model, although the
    // SE schema gives FeatureTypeStyle child Rule elements and OnlineResource xlink attributes.
    b.typeBuilder("FeatureTypeStyleType").primitive(true).instanceClass(TLcdSLDFeatureTypeStyle.class);
    b.typeBuilder("OnlineResourceType").primitive(true).instanceClass(TLcdSLDOnlineResource.class);
    return b.createDataModel();
  }
}
