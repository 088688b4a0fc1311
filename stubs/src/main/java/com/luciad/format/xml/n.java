// Stand-in for the host toolkit's legacy element parser under its short name: reads the element the reader is on
// (the reader is left on its end tag) into the object it builds.
package com.luciad.format.xml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public interface n {
  Object readElement(XMLStreamReader aReader) throws XMLStreamException;
}
