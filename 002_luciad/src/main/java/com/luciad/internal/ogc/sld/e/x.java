/*
 * Holds the SLD type names the decoders look up as constants. Most are taken from SldElementTypes
 * or SldTypes, so they equal the registered names.
 */
package com.luciad.internal.ogc.sld.e;

import com.luciad.internal.ogc.sld.binding.SldElementTypes;
import com.luciad.internal.ogc.sld.binding.SldTypes;

import javax.xml.namespace.QName;

/**
 * Names of the SLD 1.0 types the decoders look up child unmarshallers for.
 */
public final class x {

  public static final QName Lds = SldElementTypes.LAYER_FEATURE_CONSTRAINTS.getTypeQName();
  public static final QName LdR = SldElementTypes.REMOTE_OWS.getTypeQName();
  public static final QName LdF = SldElementTypes.USER_STYLE.getTypeQName();
  public static final QName LdK = SldElementTypes.FEATURE_TYPE_CONSTRAINT.getTypeQName();
  public static final QName Ldk = SldElementTypes.EXTENT.getTypeQName();
  /**
   * Lcz borrows the namespace of the StyledLayerDescriptor type name, which puts FeatureTypeStyle
   * in the SLD namespace although SldTypes has no entry for it.
   */
  public static final QName Lcz = new QName(SldTypes.STYLED_LAYER_DESCRIPTOR.getTypeName().getNamespaceURI(), "FeatureTypeStyle");
  /**
   * LdN is the XML Schema boolean type, not an SLD type.
   */
  public static final QName LdN = SldTypes.BOOLEAN_VALUE.getTypeName();

  private x() {
  }
}
