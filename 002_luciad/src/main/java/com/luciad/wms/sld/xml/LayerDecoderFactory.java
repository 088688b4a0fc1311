/*
 * Creates FeatureRuleHandler instances for the NamedLayer element, passing through the given
 * unmarshallers, marshallers and type context.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.internal.ogc.util.b.d;

/**
 * Factory that creates an {@link FeatureRuleHandler}
 */
class LayerDecoderFactory implements d {

  @Override
  public n a(k aUnmarshallers,
                       s aMarshallers, i aTypeContext) {
    return new FeatureRuleHandler(aUnmarshallers, aMarshallers, aTypeContext,
                                         aaU(), ecX());
  }

  @Override
  public K aaU() {
    // No type name, so the handler is bound by element name alone.
    return null;
  }

  @Override
  public K[] ecX() {
    // A new one-element array on each call.
    return new K[]{SldConstants.NAMED_LAYER};
  }
}
