// Stand-in for the host toolkit's legacy element writer descriptor: the class it writes, its element names and the
// writer it creates.
package com.luciad.internal.ogc.util.registry;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlElementContent;
import com.luciad.format.xml.XmlElementHandler;
import com.luciad.format.xml.handler.ParentHandler;
import com.luciad.format.xml.handler.ParserState;

public interface ElementHandlerDescriptor {
  XmlElementHandler createElement(ParentHandler aParent, XmlElementContent aContent, ParserState aState, K aElement, K[] aNames);

  Class getElementClass();

  K getParentName();

  K[] getNames();
}
