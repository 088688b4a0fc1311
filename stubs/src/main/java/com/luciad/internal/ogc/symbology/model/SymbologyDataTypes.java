// Stand-in for the host toolkit's style data types under the name SymbologyDataTypes.
package com.luciad.internal.ogc.symbology.model;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.internal.ogc.style.model.StyleDataTypes;

public class SymbologyDataTypes {

  public static final TLcdDataType descriptionType = StyleDataTypes.DESCRIPTION_TYPE;
  public static final TLcdDataType versionType = StyleDataTypes.VERSION_TYPE;
  public static final TLcdDataType onlineResourceType = StyleDataTypes.ONLINE_RESOURCE_TYPE;
  public static final TLcdDataType featureTypeStyleType = StyleDataTypes.FEATURE_TYPE_STYLE_TYPE;
  public static final TLcdDataType coverageStyleType = StyleDataTypes.COVERAGE_STYLE_TYPE;
}
