// Stand-in for the host toolkit's element unmarshaller: reads one element from a StAX reader.
package com.luciad.format.xml.bind;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public interface j<T> extends XmlUnmarshaller<T> {
  T unmarshal(XMLStreamReader aReader, c aContext) throws XMLStreamException;
}
