// Stand-in for the host toolkit's type unmarshaller: reads an element's content into a (new) object.
package com.luciad.format.xml.bind.schema;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public interface h<T> {
  <R> R unmarshalType(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException;
}
