/*
 * Builds NameDecoder handlers for the NamedStyle element, with no separate type name.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.internal.ogc.util.b.d;

/**
 * Factory for {@link NameDecoder}.
 */
class NameDecoderFactory implements d {
  @Override
  public n a(k decoders, s encoders, i context) {
    // The names come from this factory's own aaU and ecX, so the handler is created with the same
    // names the factory reports.
    return new NameDecoder(decoders, encoders, context, aaU(),
                                   ecX());
  }

  @Override
  public K aaU() {
    return null;
  }

  @Override
  public K[] ecX() {
    // A new one-element array on each call.
    return new K[]{SldConstants.NAMED_STYLE};
  }
}
