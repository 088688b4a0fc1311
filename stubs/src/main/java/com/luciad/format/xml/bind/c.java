// Stand-in for the host toolkit's XML unmarshal context: carries the element registry of one decode run.
package com.luciad.format.xml.bind;

import com.luciad.format.xml.bind.schema.aq;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

public class c implements XmlBindingContext {
  private final aq schema;
  private final java.util.Map<String, String> schemaLocations = new java.util.HashMap<>();

  public c(aq aSchema) {
    schema = aSchema;
  }

  public aq getSchema() {
    return schema;
  }

  /**
   * The value stored under a class and scope key; this context stores none, so null.
   */
  public Object a(Class<?> aClass, Object aScope) {
    return null;
  }

  /**
   * The namespace to schema-location map of this run.
   */
  public java.util.Map<String, String> getSchemaLocations() {
    return schemaLocations;
  }

  /**
   * A reader that counts open elements, so that a binder that stops before its end tag can be
   * moved past its element.
   */
  public static final class DepthReader extends StreamReaderDelegate {
    private int depth;
    private long serial;

    public DepthReader(XMLStreamReader aReader) {
      super(aReader);
      if (aReader.getEventType() == XMLStreamConstants.START_ELEMENT) {
        depth = 1;
      }
    }

    public int getDepth() {
      return depth;
    }

    public long getSerial() {
      return serial;
    }

    @Override
    public int next() throws XMLStreamException {
      if (getEventType() == XMLStreamConstants.END_ELEMENT) {
        depth--;
      }
      int event = super.next();
      if (event == XMLStreamConstants.START_ELEMENT) {
        depth++;
        serial++;
      }
      return event;
    }

    @Override
    public int nextTag() throws XMLStreamException {
      int event = next();
      while (event != XMLStreamConstants.START_ELEMENT && event != XMLStreamConstants.END_ELEMENT
             && event != XMLStreamConstants.END_DOCUMENT) {
        event = next();
      }
      return event;
    }

    @Override
    public String getElementText() throws XMLStreamException {
      StringBuilder text = new StringBuilder();
      int level = 0;
      while (true) {
        int event = next();
        if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.CDATA
            || event == XMLStreamConstants.SPACE || event == XMLStreamConstants.ENTITY_REFERENCE) {
          if (level == 0) {
            text.append(getText());
          }
        } else if (event == XMLStreamConstants.START_ELEMENT) {
          level++;
        } else if (event == XMLStreamConstants.END_ELEMENT) {
          if (level == 0) {
            return text.toString();
          }
          level--;
        } else if (event == XMLStreamConstants.END_DOCUMENT) {
          throw new XMLStreamException("Unexpected end of document");
        }
      }
    }
  }

  /**
   * Moves the reader past the element that started at the given depth and serial, if the binder
   * did not, and on to the next tag.
   */
  public static void finish(XMLStreamReader aReader, int aDepth, long aSerial) throws XMLStreamException {
    if (!(aReader instanceof DepthReader)) {
      return;
    }
    DepthReader reader = (DepthReader) aReader;
    while (reader.hasNext()) {
      int event = reader.getEventType();
      boolean inside = reader.getDepth() > aDepth
                       || (reader.getDepth() == aDepth && !(event == XMLStreamConstants.START_ELEMENT && reader.getSerial() != aSerial));
      if (!inside) {
        break;
      }
      reader.next();
    }
    toTag(reader);
  }

  /**
   * Moves to the next start tag, end tag or document end, unless the reader is on one.
   */
  public static void toTag(XMLStreamReader aReader) throws XMLStreamException {
    while (aReader.hasNext()) {
      int event = aReader.getEventType();
      if (event == XMLStreamConstants.START_ELEMENT || event == XMLStreamConstants.END_ELEMENT) {
        return;
      }
      aReader.next();
    }
  }
}
