package com.luciad.wms.sld.xml;

import com.luciad.format.xml.XmlName;

/**
 * Constants used when parsing and writing XML documents.
 */
class SldConstants {

  /**
   * Namespace URIs must match exactly, because elements are identified by namespace plus local
   * name.
   */
  public static final String SLD_NS = "http://www.opengis.net/sld";
  public static final String GML_NS = "http://www.opengis.net/gml";
  public static final String OGC_NS = "http://www.opengis.net/ogc";
  public static final String XLINK_NS = "http://www.w3.org/1999/xlink";

  /**
   * Prefixes registered by the writers for the namespaces above.
   */
  public static final String GML_PREFIX = "gml";
  public static final String OGC_PREFIX = "ogc";
  public static final String SLD_PREFIX = "sld";
  public static final String XLINK_PREFIX = "xlink";

  public static final XmlName STYLED_LAYER_DESCRIPTOR = XmlName.of(SLD_NS, "StyledLayerDescriptor");
  public static final XmlName NAMED_LAYER = XmlName.of(SLD_NS, "NamedLayer");
  public static final XmlName NAMED_STYLE = XmlName.of(SLD_NS, "NamedStyle");
  public static final XmlName USER_LAYER = XmlName.of(SLD_NS, "UserLayer");
  public static final XmlName USER_STYLE = XmlName.of(SLD_NS, "UserStyle");

  public static final XmlName REMOTE_OWS = XmlName.of(SLD_NS, "RemoteOWS");
  public static final XmlName LAYER_FEATURE_CONSTRAINTS = XmlName.of(SLD_NS, "LayerFeatureConstraints");
  public static final XmlName FEATURE_TYPE_CONSTRAINT = XmlName.of(SLD_NS, "FeatureTypeConstraint");
  public static final XmlName SERVICE = XmlName.of(SLD_NS, "Service");
  public static final XmlName ONLINE_RESOURCE = XmlName.of(SLD_NS, "OnlineResource");

  public static final XmlName FEATURE_TYPE_NAME = XmlName.of(SLD_NS, "FeatureTypeName");

  /**
   * Filter is in the OGC namespace, unlike the SLD element names around it.
   */
  public static final XmlName FILTER = XmlName.of(OGC_NS, "Filter");

  public static final XmlName EXTENT = XmlName.of(SLD_NS, "Extent");
  public static final XmlName NAME = XmlName.of(SLD_NS, "Name");
  public static final XmlName TITLE = XmlName.of(SLD_NS, "Title");
  public static final XmlName ABSTRACT = XmlName.of(SLD_NS, "Abstract");

  /**
   * An unprefixed attribute, so it has no namespace.
   */
  public static final XmlName VERSION = XmlName.of("", "version");

  public static final XmlName IS_DEFAULT = XmlName.of(SLD_NS, "IsDefault");
  public static final XmlName VALUE = XmlName.of(SLD_NS, "Value");

  public static final XmlName FEATURE_TYPE_STYLE = XmlName.of(SLD_NS, "FeatureTypeStyle");

  /**
   * XLink attributes, in the XLINK namespace.
   */
  public static final XmlName HREF = XmlName.of(XLINK_NS, "href");
  public static final XmlName TYPE = XmlName.of(XLINK_NS, "type");

}
