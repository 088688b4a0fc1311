// Stand-in for the host toolkit's type marshaller: writes the attributes and content of an element whose start tag is written.
package com.luciad.format.xml.bind.schema;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface ILcdXMLTypeMarshaller<T> {
  void marshalType(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException;
}
