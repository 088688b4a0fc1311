/*
 * Holds the namespace URIs, prefixes and qualified names that the SLD element adapters in this
 * package use to match and write elements and attributes. StyledLayerDescriptorAdapter, for
 * example, picks the name for each child slot from these constants. Each qualified name is built
 * once, as a static constant, through TLcdXMLName.getInstance.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.TLcdXMLName;

/**
 * Contains namespaces and element/attribute names appearing in XML representation of SLD
 */
class SLDNames {
  // Namespaces
  public static final String SLD_NS = "http://www.opengis.net/sld";
  public static final String GML_NS = "http://www.opengis.net/gml";
  public static final String OGC_NS= "http://www.opengis.net/ogc";
  public static final String XLINK_NS= "http://www.w3.org/1999/xlink";

  // Prefixes
  public static final String GML_PREFIX = "gml";
  /**
   * The prefixes are plain strings, and none of the qualified names below is built from them; only
   * the namespace constants are used.
   */
  public static final String OGC_PREFIX = "ogc";
  public static final String SLD_PREFIX = "sld";
  public static final String XLINK_PREFIX = "xlink";

  // Root elements
  public static final TLcdXMLName STYLED_LAYER_DESCRIPTOR = TLcdXMLName.getInstance(SLD_NS, "StyledLayerDescriptor");

  // Layer / Styles
  public static final TLcdXMLName NAMED_LAYER = TLcdXMLName.getInstance(SLD_NS, "NamedLayer");
  public static final TLcdXMLName NAMED_STYLE = TLcdXMLName.getInstance(SLD_NS, "NamedStyle");
  public static final TLcdXMLName USER_LAYER = TLcdXMLName.getInstance(SLD_NS, "UserLayer");
  public static final TLcdXMLName USER_STYLE = TLcdXMLName.getInstance(SLD_NS, "UserStyle");

  // Others
  public static final TLcdXMLName REMOTE_OWS = TLcdXMLName.getInstance(SLD_NS, "RemoteOWS");
  /**
   * SERVICE and ONLINE_RESOURCE match the two children that a RemoteOWS object is filled from.
   */
  public static final TLcdXMLName LAYER_FEATURE_CONSTRAINTS = TLcdXMLName.getInstance(SLD_NS, "LayerFeatureConstraints");
  public static final TLcdXMLName FEATURE_TYPE_CONSTRAINT = TLcdXMLName.getInstance(SLD_NS, "FeatureTypeConstraint");
  public static final TLcdXMLName SERVICE = TLcdXMLName.getInstance(SLD_NS, "Service");
  public static final TLcdXMLName ONLINE_RESOURCE = TLcdXMLName.getInstance(SLD_NS, "OnlineResource");
  public static final TLcdXMLName FEATURE_TYPE_NAME = TLcdXMLName.getInstance(SLD_NS, "FeatureTypeName");
  /**
   * Filter is the only element here that is placed in the OGC namespace rather than the SLD one.
   */
  public static final TLcdXMLName OGC_FILTER = TLcdXMLName.getInstance(OGC_NS, "Filter");
  public static final TLcdXMLName EXTENT = TLcdXMLName.getInstance(SLD_NS, "Extent");

  // Attributes + simple elements with no attributes
  public static final TLcdXMLName NAME = TLcdXMLName.getInstance(SLD_NS, "Name");
  public static final TLcdXMLName TITLE = TLcdXMLName.getInstance(SLD_NS, "Title");
  public static final TLcdXMLName ABSTRACT = TLcdXMLName.getInstance(SLD_NS, "Abstract");
  /**
   * Unlike the other names, version is built with an empty namespace string instead of SLD_NS, so
   * it is not tied to the SLD namespace.
   */
  public static final TLcdXMLName VERSION = TLcdXMLName.getInstance("", "version");
  public static final TLcdXMLName IS_DEFAULT = TLcdXMLName.getInstance(SLD_NS, "IsDefault");
  public static final TLcdXMLName VALUE = TLcdXMLName.getInstance(SLD_NS, "Value");
  public static final TLcdXMLName FEATURE_TYPE_STYLE = TLcdXMLName.getInstance(SLD_NS, "FeatureTypeStyle");

  // xlink attributes
  public static final TLcdXMLName XLINK_HREF_ATTRIBUTE = TLcdXMLName.getInstance(XLINK_NS, "href");
  /**
   * Both xlink names are qualified by XLINK_NS, so they match only attributes in that namespace.
   */
  public static final TLcdXMLName XLINK_TYPE_ATTRIBUTE = TLcdXMLName.getInstance(XLINK_NS, "type");
}
