/*
 * Writes a NamedValue as exactly two children, chosen by index: index 0 gives the NAME element
 * with the name, and every other index gives VALUE with the value.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.q;
import com.luciad.format.xml.t;
import com.luciad.format.xml.b.e;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.wms.sld.model.NamedValue;

/**
 * Writes NamedValue objects.
 */
@Deprecated
class NamedValueWriter extends e {

  /**
   * Shared NamedValueInfo instance that links this writer to the NamedValue class.
   */
  public static com.luciad.internal.ogc.util.b.e factory = new NamedValueInfo();

  public NamedValueWriter(j aWriteContext,
                          i aParent,
                          K aRootElement,
                          K[] aChildren) {
    super(aWriteContext, aParent, aRootElement, aChildren);
  }

  @Override
  protected boolean h(q c, t aNode) {
    return true;
  }

  @Override
  public int f(q c, t aNode) {
    // The count of 2 matches the two index cases handled in p and n.
    return 2;
  }

  @Override
  public K p(q c, t aNode, int i) {
    switch (i) {
    case 0:
      return SldConstants.NAME;
    default:
      return SldConstants.VALUE;
    }
  }

  @Override
  protected Object n(q c, t aNode, int i) {
    // The node's bcX() result is cast to NamedValue, so a node holding any other type fails with
    // ClassCastException.
    NamedValue namedValue = (NamedValue) aNode.bcX();
    switch (i) {
    case 0:
      return namedValue.getName();
    default:
      return namedValue.getValue();
    }
  }
}
