/*
 * Fills a NamedLayerRef from its child elements. A Service child sets the service string, an
 * OnlineResource child sets the online resource, and any other child throws
 * IllegalArgumentException. Each child value is cast to the type its setter takes.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.a;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.e;
import com.luciad.format.xml.q;
import com.luciad.format.xml.s;
import com.luciad.internal.ogc.util.b.d;
import com.luciad.ogc.sld.b.as;
import com.luciad.wms.sld.model.NamedLayerRef;

@Deprecated
class TextPairElementDecoder extends a {
  /**
   * Factory that creates these handlers for the RemoteOWS element.
   */
  static d FACTORY = new TextPairElementDecoderFactory();

  public TextPairElementDecoder(k aDecoders, s aEncoders,
                                i aContext, K aTypeName,
                                K[] aElementNames) {
    super(aDecoders, aEncoders, aContext, aTypeName, aElementNames);
  }

  @Override
  public void a(q aChildElement, Object aObject, e aContext) {
    // The target is taken from the context and cast, so the context has to hold a NamedLayerRef.
    NamedLayerRef layerRef = (NamedLayerRef) bb(aContext);

    K elementType = aChildElement.adg();
    if (SldConstants.SERVICE.equals(elementType)) {
      layerRef.setService((String) aObject);
    } else if (SldConstants.ONLINE_RESOURCE.equals(elementType)) {
      // The value has to be decoded to the as type already; a plain string here fails the cast.
      layerRef.setOnlineResource((as) aObject);
    } else {
      throw new IllegalArgumentException("Unexpected element " + elementType);
    }
  }
}
