// Stand-in for the host toolkit's legacy XML document reader under its short name: reads a document over StAX and
// hands its root element to the parser registered for its name.
package com.luciad.format.xml;

import com.luciad.format.xml.b.k;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class v {

  private k fParsers;
  private com.luciad.ogc.sld.c.n fTypes;
  private ILcdInputStreamFactory fInputStreamFactory = new TLcdInputStreamFactory();

  public void a(com.luciad.ogc.sld.c.n aTypes) {
    fTypes = aTypes;
  }

  public void a(k aParsers) {
    fParsers = aParsers;
  }

  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    fInputStreamFactory = aInputStreamFactory;
  }

  public ILcdInputStreamFactory getInputStreamFactory() {
    return fInputStreamFactory;
  }

  /** Reads the document at a location; IOException when it is not well-formed or its root has no parser. */
  public Object sR(String aLocation) throws IOException {
    try (InputStream in = fInputStreamFactory.createInputStream(aLocation)) {
      XMLStreamReader reader = standin.xml.StaxInput.reader(in);
      try {
        reader.nextTag();
        K root = K.of(reader.getNamespaceURI(), reader.getLocalName());
        n parser = fParsers.getParser(root);
        if (parser == null) {
          throw new IOException("No parser for the root element " + root + " of " + aLocation);
        }
        return parser.readElement(reader);
      } finally {
        reader.close();
      }
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
