// Stand-in for the host toolkit's element marshaller: writes one object as one element.
package com.luciad.format.xml.bind;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface ILcdXMLMarshaller<T> {
  void marshal(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException;
}
