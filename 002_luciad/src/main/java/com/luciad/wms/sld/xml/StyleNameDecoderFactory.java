/*
 * Creates StyleNameDecoder instances for the NamedStyle element, bound to the NamedEntity class
 * and with no type name.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.internal.ogc.util.b.e;
import com.luciad.wms.sld.model.NamedEntity;

/**
 * Factory creating {@link StyleNameDecoder}.
 */
class StyleNameDecoderFactory implements e {
  @Override
  public k a(j aUnmarshallers, m aMarshallers,
                                    i aContext, K aTypeName,
                                    K[] aElementNames) {
    // Forwards every argument it is given to the StyleNameDecoder constructor.
    return new StyleNameDecoder(aUnmarshallers, aMarshallers, aContext, aTypeName, aElementNames);
  }

  @Override
  public Class aaT() {
    // StyleNameDecoder casts the state object to this class, so the two have to match.
    return NamedEntity.class;
  }

  @Override
  public K ecU() {
    // No type name; the element names below identify the target.
    return null;
  }

  @Override
  public K[] ecV() {
    // A new one-element array on each call.
    return new K[]{SldConstants.NAMED_STYLE};
  }
}
