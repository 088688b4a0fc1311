package com.luciad.internal.ogc.sld.xml;

import javax.xml.namespace.QName;

/**
 * Names of the SLD 1.0 elements and attributes that the SLD document bindings read and write.
 */
public class SldQNames {

  public static final String SLD_NS = "http://www.opengis.net/sld";

  /**
   * An unqualified attribute, so it has no namespace.
   */
  public static final QName VERSION = new QName("", "version");
  public static final QName STYLED_LAYER_DESCRIPTOR = new QName(SLD_NS, "StyledLayerDescriptor");
  public static final QName NAME = new QName(SLD_NS, "Name");
  public static final QName TITLE = new QName(SLD_NS, "Title");
  public static final QName ABSTRACT = new QName(SLD_NS, "Abstract");
  public static final QName NAMED_LAYER = new QName(SLD_NS, "NamedLayer");
  public static final QName USER_LAYER = new QName(SLD_NS, "UserLayer");
  public static final QName REMOTE_OWS = new QName(SLD_NS, "RemoteOWS");
  public static final QName LAYER_FEATURE_CONSTRAINTS = new QName(SLD_NS, "LayerFeatureConstraints");
  public static final QName USER_STYLE = new QName(SLD_NS, "UserStyle");

  protected SldQNames() {
  }
}
