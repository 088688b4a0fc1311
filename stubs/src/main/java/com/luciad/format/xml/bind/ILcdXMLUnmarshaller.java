// Stand-in for the host toolkit's element unmarshaller: reads one element (reader on its START_ELEMENT, left on its END_ELEMENT).
package com.luciad.format.xml.bind;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public interface ILcdXMLUnmarshaller<T> {
  Object unmarshal(XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException;
}
