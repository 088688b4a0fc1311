// Stand-in for the host toolkit's XML reader helper: steps past the end tag of an element.
package com.luciad.internal.format.xml;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class g {
  private g() {
  }

  public static void a(QName aName, XMLStreamReader aReader) throws XMLStreamException {
    if (aReader.getEventType() == XMLStreamConstants.END_ELEMENT && aReader.hasNext()) {
      aReader.next();
      com.luciad.format.xml.bind.c.toTag(aReader);
    }
  }
}
