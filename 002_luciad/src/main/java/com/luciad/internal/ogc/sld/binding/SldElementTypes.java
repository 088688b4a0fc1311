package com.luciad.internal.ogc.sld.binding;

import com.luciad.internal.ogc.sld.xml.SldQNames;

import javax.xml.namespace.QName;

/**
 * The SLD 1.0 element types the encoders are registered for. Each is the anonymous type of the global
 * element of the same name, identified by that element's name.
 */
public enum SldElementTypes {
  STYLED_LAYER_DESCRIPTOR("StyledLayerDescriptor"),
  NAMED_LAYER("NamedLayer"),
  USER_LAYER("UserLayer"),
  NAMED_STYLE("NamedStyle"),
  USER_STYLE("UserStyle"),
  REMOTE_OWS("RemoteOWS"),
  LAYER_FEATURE_CONSTRAINTS("LayerFeatureConstraints"),
  FEATURE_TYPE_CONSTRAINT("FeatureTypeConstraint"),
  EXTENT("Extent");

  private final QName typeQName;

  SldElementTypes(String aElementName) {
    typeQName = new QName(SldQNames.SLD_NS, aElementName);
  }

  public QName getTypeQName() {
    return typeQName;
  }
}
