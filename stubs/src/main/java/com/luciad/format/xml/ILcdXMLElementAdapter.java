// Stand-in for the host toolkit's element adapter of the older XML framework: writes one object as the element aName.
package com.luciad.format.xml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface ILcdXMLElementAdapter {
  void writeElement(XMLStreamWriter aWriter, TLcdXMLEncoder.EncodingContext aContext, TLcdXMLName aName, Object aObject) throws XMLStreamException;
}
