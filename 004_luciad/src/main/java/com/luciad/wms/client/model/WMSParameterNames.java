/*
 * Collects the string keys and fixed values used to build WMS requests in this package: operation
 * and service names, GetMap parameters, GetFeatureInfo pixel parameters, SLD and remote OWS
 * parameters. Keys are upper-case, while operation names such as GetMap keep mixed case.
 */
package com.luciad.wms.client.model;

/**
 * All WMS KVP parameters defined.
 */
interface WMSParameterNames {

  String GET_CAPABILITIES   = "GetCapabilities";
  String VERSION            = "VERSION";
  String SERVICE            = "SERVICE";
  /**
   * A value rather than a key: it is sent under SERVICE.
   */
  String WMS_SERVICE        = "WMS";
  String REQUEST            = "REQUEST";
  String UPDATE_SEQUENCE    = "UPDATESEQUENCE";

  String GET_MAP            = "GetMap";
  String BBOX               = "BBOX";
  String LAYERS_PARAM       = "LAYERS";
  /**
   * GetMap KVP encoding adds an empty STYLES value when none was set.
   */
  String STYLES_PARAM       = "STYLES";
  String WIDTH              = "WIDTH";
  String HEIGHT             = "HEIGHT";
  String FORMAT             = "FORMAT";
  String BGCOLOR_PARAM      = "BGCOLOR";
  String TRANSPARENT_PARAM  = "TRANSPARENT";
  String CRS                = "CRS";
  /**
   * Used in place of CRS when the request version starts with 1.1.
   */
  String SRS_PARAM          = "SRS";
  String TIME               = "TIME";
  String ELEVATION          = "ELEVATION";
  /**
   * Prepended to any dimension name other than time and elevation, keeping that name's case.
   */
  String DIM_PREFIX         = "DIM_";

  String QUERY_LAYERS       = "QUERY_LAYERS";
  String INFO_FORMAT_PARAM  = "INFO_FORMAT";
  String FEATURE_COUNT_PARAM = "FEATURE_COUNT";
  String I                  = "I";
  String X                  = "X";
  String J                  = "J";
  String Y                  = "Y";

  String PIXELSIZE_PARAM    = "PIXELSIZE";

  String GET_FEATURE_INFO    = "GetFeatureInfo";
  String GET_LEGEND_GRAPHIC  = "GetLegendGraphic";
  String DESCRIBE_LAYER      = "DescribeLayer";

  String SLD_PARAM           = "SLD";
  String SLD_BODY_PARAM      = "SLD_BODY";
  String SLD_VERSION_PARAM   = "SLD_VERSION";
  String LAYER               = "LAYER";
  String STYLE               = "STYLE";

  String REMOTE_OWS_TYPE_PARAM = "REMOTE_OWS_TYPE";
  String REMOTE_OWS_URL_PARAM  = "REMOTE_OWS_URL";

  String FEATURE_TYPE          = "FEATURETYPE";
  String NAMESPACE             = "NAMESPACE";
  String COVERAGE_PARAM        = "COVERAGE";
  String RULE_PARAM            = "RULE";
  String SCALE = "SCALE";
  String EXCEPTIONS = "EXCEPTIONS";
}
