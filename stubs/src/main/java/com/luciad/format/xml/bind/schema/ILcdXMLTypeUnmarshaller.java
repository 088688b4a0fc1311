// Stand-in for the host toolkit's type unmarshaller: reads the content of an element of one schema type (reader on its
// START_ELEMENT, left on its END_ELEMENT). The result type is left to the caller: implementations declare
// `Object unmarshalType(Object, ...)` or a generic override, callers assign it to their T.
package com.luciad.format.xml.bind.schema;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public interface ILcdXMLTypeUnmarshaller<T> {
  <R> R unmarshalType(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException;
}
