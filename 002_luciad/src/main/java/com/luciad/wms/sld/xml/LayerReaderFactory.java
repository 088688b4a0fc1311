/*
 * Supplies a NamedLayerHandler for reading, built from the read info, reader and parent plus this
 * factory's own aaU() value, which is null, and ecX() array, which holds only
 * SldConstants.USER_LAYER.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.internal.ogc.util.b.d;

class LayerReaderFactory implements d {

  @Override
  public n a(k aReadInfo, s aReader, i aParent) {
    return new NamedLayerHandler(aReadInfo, aReader, aParent, aaU(), ecX());
  }

  @Override
  public K aaU() {
    return null;
  }

  @Override
  public K[] ecX() {
    return new K[]{ SldConstants.USER_LAYER };
  }
}
