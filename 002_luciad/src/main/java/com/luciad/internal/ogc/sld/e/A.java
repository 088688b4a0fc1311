/*
 * Mirrors SldBindingTypes for the decoders. Each constant wraps an SldElementTypes value, and bdW
 * returns that value's QName, so decoder and encoder registrations resolve to equal names.
 */
package com.luciad.internal.ogc.sld.e;

import com.luciad.internal.ogc.sld.binding.SldElementTypes;

import javax.xml.namespace.QName;

/**
 * The SLD 1.0 element types the decoders are registered for (short names of {@link SldElementTypes}).
 */
public enum A {
  LgM(SldElementTypes.STYLED_LAYER_DESCRIPTOR),
  LfP(SldElementTypes.NAMED_LAYER),
  Lgb(SldElementTypes.USER_LAYER),
  LgD(SldElementTypes.NAMED_STYLE),
  Lgl(SldElementTypes.USER_STYLE),
  Lge(SldElementTypes.REMOTE_OWS),
  LgG(SldElementTypes.LAYER_FEATURE_CONSTRAINTS),
  Lgt(SldElementTypes.FEATURE_TYPE_CONSTRAINT),
  Lgo(SldElementTypes.EXTENT);

  private final SldElementTypes elementType;

  A(SldElementTypes aElementType) {
    elementType = aElementType;
  }

  /**
   * For example, Lgl wraps USER_STYLE, so bdW gives UserStyle in the SLD namespace.
   */
  public QName bdW() {
    return elementType.getTypeQName();
  }
}
