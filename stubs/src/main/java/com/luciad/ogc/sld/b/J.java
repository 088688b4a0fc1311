// Stand-in for the host toolkit's style data types under short names: UmJ description, Uml feature type style, Ume online resource.
package com.luciad.ogc.sld.b;

import com.luciad.datamodel.TLcdDataType;
import com.luciad.internal.ogc.style.model.StyleDataTypes;

public class J {

  public static final TLcdDataType UmJ = StyleDataTypes.DESCRIPTION_TYPE;
  public static final TLcdDataType Uml = StyleDataTypes.FEATURE_TYPE_STYLE_TYPE;
  public static final TLcdDataType Ume = StyleDataTypes.ONLINE_RESOURCE_TYPE;
}
