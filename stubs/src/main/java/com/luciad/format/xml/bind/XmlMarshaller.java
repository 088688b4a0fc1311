// Stand-in for the host toolkit's XML marshaller: writes an object's attributes and content into the element
// the writer is in.
package com.luciad.format.xml.bind;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface XmlMarshaller<T> {
  void marshal(Object aObject, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException;
}
