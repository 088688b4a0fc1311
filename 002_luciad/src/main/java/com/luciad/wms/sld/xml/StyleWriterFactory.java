/*
 * Pairs the UserStyle2 class with UserStyleWriter: a(...) builds the writer from the write
 * context, parent, root element and child elements. aaT() reports UserStyle2, ecU() reports null,
 * and ecV() reports only USER_STYLE.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.wms.sld.model.UserStyle2;

class StyleWriterFactory implements com.luciad.internal.ogc.util.b.e {

  @Override
  public k a(j aWriteContext,
             m aWriter,
             i aParent,
             K aRootElement,
             K[] aChildren) {
    // The writer argument is not handed to UserStyleWriter; only context, parent and elements are.
    return new UserStyleWriter(aWriteContext, aParent, aRootElement, aChildren);
  }

  @Override
  public Class aaT() {
    return UserStyle2.class;
  }

  @Override
  public K ecU() {
    return null;
  }

  @Override
  public K[] ecV() {
    return new K[]{ SldConstants.USER_STYLE };
  }
}
