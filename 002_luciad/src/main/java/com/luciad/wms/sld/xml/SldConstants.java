/*
 * Holds the namespace URIs, their preferred prefixes, and qualified names (as K values) used by
 * the older SLD reader and writer classes. Most names are in the SLD namespace. Filter is in the
 * OGC namespace, href and type are in XLink, and version has an empty namespace.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;

/**
 * Constants used when parsing and writing XML documents.
 */
class SldConstants {

  /**
   * These four URIs are paired with the prefixes below when StyledLayerDescriptorWriter builds its
   * namespace prefix table.
   */
  public static final String SLD_NS = "http://www.opengis.net/sld";
  public static final String GML_NS = "http://www.opengis.net/gml";
  public static final String OGC_NS = "http://www.opengis.net/ogc";
  public static final String XLINK_NS = "http://www.w3.org/1999/xlink";

  public static final String GML_PREFIX = "gml";
  public static final String OGC_PREFIX = "ogc";
  /**
   * Also used by both schema configurers when registering the SLD schema location.
   */
  public static final String SLD_PREFIX = "sld";
  public static final String XLINK_PREFIX = "xlink";

  /**
   * SldReaderRegistry and the handler classes look up elements by these names, so changing one
   * changes which element a registered factory or handler matches.
   */
  public static final K STYLED_LAYER_DESCRIPTOR = K.of(SLD_NS, "StyledLayerDescriptor");
  public static final K NAMED_LAYER = K.of(SLD_NS, "NamedLayer");
  public static final K NAMED_STYLE = K.of(SLD_NS, "NamedStyle");
  public static final K USER_LAYER = K.of(SLD_NS, "UserLayer");
  public static final K USER_STYLE = K.of(SLD_NS, "UserStyle");

  public static final K REMOTE_OWS = K.of(SLD_NS, "RemoteOWS");
  public static final K LAYER_FEATURE_CONSTRAINTS = K.of(SLD_NS, "LayerFeatureConstraints");
  public static final K FEATURE_TYPE_CONSTRAINT = K.of(SLD_NS, "FeatureTypeConstraint");
  public static final K SERVICE = K.of(SLD_NS, "Service");
  public static final K ONLINE_RESOURCE = K.of(SLD_NS, "OnlineResource");

  public static final K FEATURE_TYPE_NAME = K.of(SLD_NS, "FeatureTypeName");

  public static final K FILTER = K.of(OGC_NS, "Filter");

  public static final K EXTENT = K.of(SLD_NS, "Extent");
  public static final K NAME = K.of(SLD_NS, "Name");
  public static final K TITLE = K.of(SLD_NS, "Title");
  public static final K ABSTRACT = K.of(SLD_NS, "Abstract");

  /**
   * Empty namespace because version is an unqualified attribute on the root element, not a child
   * element.
   */
  public static final K VERSION = K.of("", "version");

  public static final K IS_DEFAULT = K.of(SLD_NS, "IsDefault");
  public static final K VALUE = K.of(SLD_NS, "Value");

  public static final K FEATURE_TYPE_STYLE = K.of(SLD_NS, "FeatureTypeStyle");

  /**
   * Attributes from the XLink namespace rather than the SLD namespace.
   */
  public static final K HREF = K.of(XLINK_NS, "href");
  public static final K TYPE = K.of(XLINK_NS, "type");

}
