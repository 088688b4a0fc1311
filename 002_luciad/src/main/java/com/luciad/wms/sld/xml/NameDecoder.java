/*
 * Fills a NamedEntity from its child elements. The value of a Name child becomes the entity's
 * name, and any other child throws IllegalArgumentException.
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
import com.luciad.wms.sld.model.NamedEntity;

@Deprecated
class NameDecoder extends a {
  /**
   * Factory that creates these handlers for the NamedStyle element.
   */
  static d FACTORY = new NameDecoderFactory();

  public NameDecoder(k aDecoders, s aEncoders,
                                i aContext, K aTypeName,
                                K[] aElementNames) {
    super(aDecoders, aEncoders, aContext, aTypeName, aElementNames);
  }

  @Override
  public void a(q aChildElement, Object aObject, e aContext) {
    // The target is taken from the context and cast, so the context has to hold a NamedEntity.
    NamedEntity entity = (NamedEntity) bb(aContext);

    K nameType = aChildElement.adg();
    if (SldConstants.NAME.equals(nameType)) {
      entity.setName((String) aObject);
    } else {
      // Rejecting unknown children stops their values from being dropped without notice.
      throw new IllegalArgumentException("Unexpected element " + nameType);
    }
  }

}
