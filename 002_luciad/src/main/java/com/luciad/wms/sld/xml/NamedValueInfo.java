/*
 * Pairs the NamedValue class with NamedValueWriter: a(...) builds that writer from the write
 * context, parent, root element and child elements. ecU() reports null, and aaT() and ecV() report
 * the class and its element.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.wms.sld.model.NamedValue;

class NamedValueInfo implements com.luciad.internal.ogc.util.b.e {

  @Override
  public k a(j aWriteContext, m aWriter, i aParent, K aRootElement, K[] aChildren) {
    return new NamedValueWriter(aWriteContext, aParent, aRootElement, aChildren);
  }

  @Override
  public Class aaT() {
    return NamedValue.class;
  }

  @Override
  public K ecU() {
    return null;
  }

  @Override
  public K[] ecV() {
    // Pairs NamedValue, returned by aaT(), with the EXTENT element.
    return new K[] { SldConstants.EXTENT };
  }

  /**
   * Package-private, so instances come from within this package, such as the static factory field
   * of NamedValueWriter.
   */
  NamedValueInfo() {
  }
}
