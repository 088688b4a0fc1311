// Stand-in for the host toolkit's object factory of the older XML framework: creates the object for an element.
package com.luciad.format.xml;

import com.luciad.util.ILcdAssocSet;

public interface ILcdXMLObjectFactory {
  Object createObject(ILcdXMLNameStack aNameStack, ILcdAssocSet aAttributes, ILcdXMLDocumentContext aContext);
}
