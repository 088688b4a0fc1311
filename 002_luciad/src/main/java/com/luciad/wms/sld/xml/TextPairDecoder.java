/*
 * Exposes a NamedLayerRef as two values in a fixed order. Index 0 is the Service value and index 1
 * the OnlineResource value, both read from the object held in the state. p gives the name for an
 * index and n gives the value, and both use the same mapping from index to field, so a change to
 * one has to be matched in the other.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.e;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.wms.sld.model.NamedLayerRef;

@Deprecated
class TextPairDecoder extends e {

  /**
   * Factory that creates these instances for the RemoteOWS element.
   */
  public static com.luciad.internal.ogc.util.b.e FACTORY = new TextPairDecoderFactory();

  public TextPairDecoder(j aUnmarshallers,
                                i aContext, K aTypeName,
                                K[] aElementNames) {
    super(aUnmarshallers, aContext, aTypeName, aElementNames);
  }

  @Override
  protected boolean h(q aElementStruct, t aState) {
    // True for every element and state.
    return true;
  }

  @Override
  public int f(q aElementStruct, t aState) {
    // Two entries: the service, then the online resource.
    return 2;
  }

  @Override
  public K p(q aElementStruct, t aState,
                                           int aAttributeIndex) {
    // Every index except 0 maps to OnlineResource, so index 1 and any index out of range give the
    // same name.
    switch(aAttributeIndex) {
      case 0:
        return SldConstants.SERVICE;
      default:
        return SldConstants.ONLINE_RESOURCE;
    }
  }

  @Override
  protected Object n(q aElementStruct, t aState,
                             int aAttributeIndex) {
    // The state's object is cast, so it has to be a NamedLayerRef.
    NamedLayerRef layerRef = (NamedLayerRef) aState.bcX();
    switch (aAttributeIndex) {
      case 0:
        return layerRef.getService();
      // Same fallback as in p: every index except 0 gives the online resource.
      default:
        return layerRef.getOnlineResource();
    }
  }
}
