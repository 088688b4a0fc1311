/*
 * Qualified names for SLD elements. Three of them, GetLegendGraphic, UserDefinedSymbolization and
 * DescribeLayer, carry the SLD namespace and feed the SLD element and type initializers. The rest
 * have only a local part, so their namespace URI is empty.
 */
package com.luciad.internal.wms.schema;

import javax.xml.namespace.QName;

public final class SldQNames {

  /**
   * A compile-time constant expression, so its value is inlined into any class that reads it.
   */
  public static final String SLD_NAMESPACE = SldConstants.SLD_NAMESPACE;

  public static final QName USER_STYLE = new QName("UserStyle");
  public static final QName GET_LEGEND_GRAPHIC = new QName(SLD_NAMESPACE, "GetLegendGraphic");
  public static final QName REMOTE_WCS = new QName("RemoteWCS");
  public static final QName USER_DEFINED_SYMBOLIZATION = new QName(SLD_NAMESPACE, "UserDefinedSymbolization");
  public static final QName SUPPORT_SLD = new QName("SupportSLD");
  public static final QName REMOTE_WFS = new QName("RemoteWFS");
  public static final QName INLINE_FEATURE = new QName("InlineFeature");
  public static final QName USER_LAYER = new QName("UserLayer");
  public static final QName DESCRIBE_LAYER = new QName(SLD_NAMESPACE, "DescribeLayer");

  private SldQNames() {
  }
}
