// Stand-in for the host toolkit's XML decoder of the older framework: StAX reading that hands the root element to the
// element reader registered for its name; readers read their children through the same provider.
package com.luciad.format.xml;

import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.TLcdInputStreamFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TLcdXMLDecoder {

  /** The state of one decoding: the names and objects of the elements being read, innermost on top. */
  public static final class DecodingContext implements ILcdXMLDocumentContext, ILcdXMLNameStack, ILcdXMLObjectStack {
    private final Deque<TLcdXMLName> fNames = new ArrayDeque<>();
    private final Deque<Object> fObjects = new ArrayDeque<>();

    public void pushName(TLcdXMLName aName) {
      fNames.push(aName);
    }

    public void popName() {
      fNames.pop();
    }

    public void pushObject(Object aObject) {
      fObjects.push(aObject);
    }

    public void popObject() {
      fObjects.pop();
    }

    @Override
    public TLcdXMLName peekName() {
      return fNames.peek();
    }

    @Override
    public Object peekObject() {
      return fObjects.peek();
    }
  }

  private Map<String, String> fSchemaLocationsMap;
  private ILcdXMLTypedElementReaderProvider fElementReaderProvider;
  private ILcdInputStreamFactory fInputStreamFactory = new TLcdInputStreamFactory();

  public void setSchemaLocationsMap(Map<String, String> aSchemaLocationsMap) {
    fSchemaLocationsMap = aSchemaLocationsMap;
  }

  public void setElementReaderProvider(ILcdXMLTypedElementReaderProvider aElementReaderProvider) {
    fElementReaderProvider = aElementReaderProvider;
  }

  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    fInputStreamFactory = aInputStreamFactory;
  }

  public ILcdInputStreamFactory getInputStreamFactory() {
    return fInputStreamFactory;
  }

  /** Reads the document; an IOException when it cannot be read or no reader knows its root element. */
  public Object decodeXML(String aSourceName) throws IOException {
    try (InputStream in = fInputStreamFactory.createInputStream(aSourceName)) {
      XMLStreamReader reader = standin.xml.StaxInput.reader(in);
      try {
        reader.nextTag();
        TLcdXMLName root = name(reader);
        ILcdXMLElementReader elementReader = fElementReaderProvider.getElementReader(root);
        if (elementReader == null) {
          throw new IOException("No element reader for the root element " + root + " of " + aSourceName);
        }
        DecodingContext context = new DecodingContext();
        context.pushName(root);
        return elementReader.readElement(reader, context, context);
      } finally {
        reader.close();
      }
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** The name of the element the reader is on. */
  public static TLcdXMLName name(XMLStreamReader aReader) {
    return TLcdXMLName.getInstance(aReader.getNamespaceURI(), aReader.getLocalName());
  }
}
