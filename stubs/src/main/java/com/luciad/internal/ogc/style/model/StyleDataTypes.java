// Stand-in for the host toolkit's style data model: value types for description, version, online resource and styles.
package com.luciad.internal.ogc.style.model;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.b.R;
import com.luciad.ogc.sld.b.U;
import com.luciad.ogc.sld.b.as;

public class StyleDataTypes {

  private static final TLcdDataModel DATA_MODEL = create();

  public static final TLcdDataType DESCRIPTION_TYPE = DATA_MODEL.getDeclaredType("DescriptionType");
  public static final TLcdDataType VERSION_TYPE = DATA_MODEL.getDeclaredType("VersionType");
  public static final TLcdDataType ONLINE_RESOURCE_TYPE = DATA_MODEL.getDeclaredType("OnlineResourceType");
  public static final TLcdDataType FEATURE_TYPE_STYLE_TYPE = DATA_MODEL.getDeclaredType("FeatureTypeStyleType");
  public static final TLcdDataType COVERAGE_STYLE_TYPE = DATA_MODEL.getDeclaredType("CoverageStyleType");

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("http://www.opengis.net/se");
    b.typeBuilder("DescriptionType").primitive(true).instanceClass(R.class);
    b.typeBuilder("VersionType").superType(TLcdCoreDataTypes.STRING_TYPE).primitive(true).instanceClass(String.class);
    b.typeBuilder("OnlineResourceType").primitive(true).instanceClass(as.class);
    b.typeBuilder("FeatureTypeStyleType").primitive(true).instanceClass(U.class);
    b.typeBuilder("CoverageStyleType").primitive(true).instanceClass(Object.class);
    return b.createDataModel();
  }
}
