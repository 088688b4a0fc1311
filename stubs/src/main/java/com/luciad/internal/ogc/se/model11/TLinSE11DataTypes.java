// Stand-in for the host toolkit's SE 1.1 data model: Description (Title, Abstract) as a data type; FeatureTypeStyle,
// CoverageStyle and OnlineResource as values kept as read; the version string.
package com.luciad.internal.ogc.se.model11;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.model.TLcdSLDFeatureTypeStyle;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;

public final class TLinSE11DataTypes {

  private static final TLcdDataModel MODEL = create();

  public static final TLcdDataType DescriptionType = MODEL.getDeclaredType("DescriptionType");
  public static final TLcdDataType FeatureTypeStyleType = MODEL.getDeclaredType("FeatureTypeStyleType");
  public static final TLcdDataType CoverageStyleType = MODEL.getDeclaredType("CoverageStyleType");
  public static final TLcdDataType OnlineResourceType = MODEL.getDeclaredType("OnlineResourceType");
  public static final TLcdDataType VersionType = MODEL.getDeclaredType("VersionType");

  private TLinSE11DataTypes() {
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.opengis.net/se");
    b.typeBuilder("DescriptionType").instanceClass(ILcdDataObject.class);
    b.typeBuilder("DescriptionType").addProperty("Title", TLcdCoreDataTypes.STRING_TYPE);
    b.typeBuilder("DescriptionType").addProperty("Abstract", TLcdCoreDataTypes.STRING_TYPE);
    b.typeBuilder("FeatureTypeStyleType").primitive(true).instanceClass(TLcdSLDFeatureTypeStyle.class);
    b.typeBuilder("CoverageStyleType").primitive(true).instanceClass(org.w3c.dom.Element.class);
    b.typeBuilder("OnlineResourceType").primitive(true).instanceClass(TLcdSLDOnlineResource.class);
    b.typeBuilder("VersionType").primitive(true).instanceClass(String.class);
    return b.createDataModel();
  }
}
