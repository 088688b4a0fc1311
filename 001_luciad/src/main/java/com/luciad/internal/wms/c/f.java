package com.luciad.internal.wms.c;

import com.luciad.internal.wms.schema.WmsQNames;

import javax.xml.namespace.QName;

/**
 * WMS 1.3.0 schema elements (namespaced), as declared in {@link WmsQNames}.
 */
public final class f {
  public static final f Nxt = new f(WmsQNames.WMS_CAPABILITIES);
  public static final f Nxy = new f(WmsQNames.CAPABILITY);
  public static final f Nxp = new f(WmsQNames.REQUEST);
  public static final f NxF = new f(WmsQNames.GET_MAP);
  public static final f Nxz = new f(WmsQNames.DCP_TYPE);
  public static final f Nxk = new f(WmsQNames.HTTP);
  public static final f NxC = new f(WmsQNames.ATTRIBUTION);
  public static final f Nxc = new f(WmsQNames.IDENTIFIER);
  public static final f NxE = new f(WmsQNames.LAYER);
  public static final f Nxm = new f(WmsQNames.LEGEND_URL);
  public static final f Nxf = new f(WmsQNames.STYLE_SHEET_URL);
  public static final f Nxq = new f(WmsQNames.STYLE_URL);
  public static final f Nxu = new f(WmsQNames.METADATA_URL);
  public static final f Nxa = new f(WmsQNames.DATA_URL);
  public static final f Nxl = new f(WmsQNames.FEATURE_LIST_URL);
  public static final f Nxr = new f(WmsQNames.AUTHORITY_URL);
  public static final f Nxb = new f(WmsQNames.LOGO_URL);
  public static final f NwZ = new f(WmsQNames.ONLINE_RESOURCE);
  public static final f Nxv = new f(WmsQNames.STYLE);
  public static final f NxB = new f(WmsQNames.DIMENSION);
  public static final f NxD = new f(WmsQNames.SERVICE);
  public static final f Nxd = new f(WmsQNames.KEYWORD_LIST);

  private final QName name;

  private f(QName aName) {
    name = aName;
  }

  /**
   * The element's qualified name.
   */
  public QName aPR() {
    return name;
  }
}
