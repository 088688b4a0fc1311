// Stand-in for the host toolkit's legacy element writer under its short name: writes a value's content into the
// element just started.
package com.luciad.format.xml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public interface k {
  void writeContent(Object aValue, XMLStreamWriter aWriter, XmlHandler aHandler) throws XMLStreamException;
}
