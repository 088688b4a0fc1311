// Stand-in for the host toolkit's element reader of the older XML framework: reads the element the StAX reader is on
// (its name on top of the name stack) and leaves the reader on its end tag.
package com.luciad.format.xml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public interface ILcdXMLElementReader {
  Object readElement(XMLStreamReader aReader, ILcdXMLNameStack aNameStack, ILcdXMLDocumentContext aContext) throws XMLStreamException;
}
