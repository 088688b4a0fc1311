/*
 * Pairs each binding type with an SldElementTypes value and takes its type name from that value.
 * This keeps binding and encoder registrations on one QName per element.
 */
package com.luciad.internal.ogc.sld.binding;

import javax.xml.namespace.QName;

/**
 * The SLD 1.0 element types mapped onto the SLD document classes, named after those classes.
 */
public enum SldBindingTypes {
  sldDocumentType(SldElementTypes.STYLED_LAYER_DESCRIPTOR),
  switchableStyleType(SldElementTypes.NAMED_LAYER),
  userLayerType(SldElementTypes.USER_LAYER),
  namedEntityType(SldElementTypes.NAMED_STYLE),
  userStyleType(SldElementTypes.USER_STYLE),
  namedLayerRefType(SldElementTypes.REMOTE_OWS),
  descriptorGroupType(SldElementTypes.LAYER_FEATURE_CONSTRAINTS),
  namedDescriptorType(SldElementTypes.FEATURE_TYPE_CONSTRAINT),
  namedValueType(SldElementTypes.EXTENT);

  private final SldElementTypes elementType;

  SldBindingTypes(SldElementTypes aElementType) {
    elementType = aElementType;
  }

  /**
   * For example, userStyleType wraps USER_STYLE, so this returns UserStyle in the SLD namespace.
   */
  public QName getTypeId() {
    return elementType.getTypeQName();
  }
}
