/*
 * Creates TextPairDecoder instances for the RemoteOWS element, bound to the NamedLayerRef class
 * and with no type name.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.internal.ogc.util.b.e;
import com.luciad.wms.sld.model.NamedLayerRef;

/**
 * Factory creating {@link TextPairDecoder}.
 */
class TextPairDecoderFactory implements e {
  @Override
  public k a(j aUnmarshallers, m aMarshallers,
                                    i aContext, K aTypeName,
                                    K[] aElementNames) {
    // The marshallers argument is not passed on, because the TextPairDecoder constructor takes no
    // such parameter.
    return new TextPairDecoder(aUnmarshallers, aContext, aTypeName, aElementNames);
  }

  @Override
  public Class aaT() {
    // TextPairDecoder casts the state object to this class, so the two have to match.
    return NamedLayerRef.class;
  }

  @Override
  public K ecU() {
    // No type name; the element names below identify the target.
    return null;
  }

  @Override
  public K[] ecV() {
    // A new one-element array on each call.
    return new K[] {SldConstants.REMOTE_OWS};
  }
}
