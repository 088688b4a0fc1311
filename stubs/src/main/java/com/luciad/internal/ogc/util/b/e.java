// Stand-in for the host toolkit's legacy element writer factory under its short name (aaT = written class, ecU =
// type name, ecV = element names); it is an element writer descriptor too.
package com.luciad.internal.ogc.util.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.j;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;
import com.luciad.format.xml.k;
import com.luciad.format.xml.m;
import com.luciad.internal.ogc.util.registry.ElementHandlerDescriptor;

public interface e extends ElementHandlerDescriptor {
  k a(j aHandlers, m aMapping, i aTypes, K aTypeName, K[] aElementNames);

  Class aaT();

  K ecU();

  K[] ecV();

  @Override
  default XmlElementHandler createElement(ParentHandler aParent, XmlElementContent aContent, ParserState aState, K aElement, K[] aNames) {
    return (XmlElementHandler) a((j) aParent, (m) aContent, (i) aState, aElement, aNames);
  }

  @Override
  default Class getElementClass() {
    return aaT();
  }

  @Override
  default K getParentName() {
    return ecU();
  }

  @Override
  default K[] getNames() {
    return ecV();
  }
}
