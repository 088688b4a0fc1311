/*
 * Exposes a NamedEntity as one named value: it reports a single entry, always called Name, whose
 * value is the name of the entity held in the state. h accepts every element, and f, p and n
 * describe that single entry.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.e;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.m;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.wms.sld.model.NamedEntity;

@Deprecated
class StyleNameDecoder extends e {

  /**
   * Factory that creates these instances for the NamedStyle element.
   */
  public static com.luciad.internal.ogc.util.b.e FACTORY = new StyleNameDecoderFactory();

  public StyleNameDecoder(j aUnmarshallers, m aMarshallers,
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
    // One entry only, the name.
    return 1;
  }

  @Override
  public K p(q aElementStruct, t aState,
                                           int aAttributeIndex) {
    // Every index gives Name, because there is only one entry.
    return SldConstants.NAME;
  }

  @Override
  protected Object n(q aElementStruct, t aState,
                             int aAttributeIndex) {
    // The state's object is cast, so it has to be a NamedEntity; a null name is returned as null.
    return ((NamedEntity) aState.bcX()).getName();
  }
}
