/*
 * Collects, as string constants, the keys of WMS request parameters and a few of their fixed
 * values, grouped roughly by the request that uses them. Interface fields are implicitly public,
 * static and final. A class that implements the interface can therefore use these names
 * unqualified, and other code refers to them through the interface name.
 */
package com.luciad.internal.wms.request;

/**
 * Defines the parameters of the WMS requests.
 */
public interface WmsRequestParameters {

  /**
   * This is a value for requestParam, not a key; paired with it, it forms REQUEST=GetCapabilities,
   * and the other constants ending in Request are used the same way.
   */
  public static final String getCapabilitiesRequest = "GetCapabilities";

  public static final String versionParam = "VERSION";

  public static final String serviceParam = "SERVICE";
  /**
   * Value for serviceParam, giving SERVICE=WMS.
   */
  public static final String wmsService = "WMS";

  public static final String requestParam = "REQUEST";
  public static final String updateSequenceParam = "UPDATESEQUENCE";

  public static final String getMapRequest = "GetMap";

  public static final String bboxParam = "BBOX";
  public static final String layersParam = "LAYERS";
  public static final String filterParam = "FILTER";
  public static final String stylesParam = "STYLES";
  public static final String widthParam = "WIDTH";
  public static final String heightParam = "HEIGHT";
  public static final String formatParam = "FORMAT";
  public static final String bgColorParam = "BGCOLOR";
  public static final String transparentParam = "TRANSPARENT";
  public static final String crsParam = "CRS";
  public static final String srsParam = "SRS";
  public static final String timeParam = "TIME";
  public static final String elevationParam = "ELEVATION";
  /**
   * Ends in an underscore and, as its name says, is the start of a key rather than a whole one.
   */
  public static final String dimPrefix = "DIM_";

  public static final String queryLayersParam = "QUERY_LAYERS";
  public static final String infoFormatParam = "INFO_FORMAT";
  public static final String featureCountParam = "FEATURE_COUNT";
  public static final String iParam = "I";
  public static final String xParam = "X";
  public static final String jParam = "J";
  public static final String yParam = "Y";
  public static final String pixelSizeParam = "PIXELSIZE";
  public static final String getFeatureInfoRequest = "GetFeatureInfo";
  public static final String describeFeatureInfoType = "DescribeFeatureInfoType";

  // GetLegendGraphic specific parameters
  public static final String getLegendGraphicRequest = "GetLegendGraphic";
  // DescribeLayer specific parameters
  public static final String describeLayerRequest = "DescribeLayer";
  // Sld specific parameters
  public static final String sldParam = "SLD";
  public static final String sldBodyParam = "SLD_BODY";
  public static final String sldVersionParam = "SLD_VERSION";
  public static final String layerParam = "LAYER";
  public static final String styleParam = "STYLE";
  public static final String remoteOwsTypeParam = "REMOTE_OWS_TYPE";
  public static final String remoteOwsUrlParam = "REMOTE_OWS_URL";

  public static final String featureTypeParam = "FEATURETYPE";
  public static final String namespaceParam = "NAMESPACE";
  public static final String coverageParam = "COVERAGE";

  public static final String ruleParam = "RULE";
  public static final String scaleParam = "SCALE";

  // Exceptions parameter
  public static final String exceptionsParam = "EXCEPTIONS";

  /**
   * The only key here written in lower case.
   */
  public static final String angleParam = "angle";
}
