// Stand-in for the host toolkit's XML schema context: reads a document with StAX (DTD loading off) and
// hands the root element to the binder its configurators registered for the element's name.
package com.luciad.format.xml.bind.schema;

import com.luciad.format.xml.bind.UnmarshalContext;
import com.luciad.format.xml.bind.schema.xsd.XsdSchemaProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlSchemaContext {
  private final SchemaConfiguration configuration;
  private final aq decoderContext;

  public XmlSchemaContext(List aHandlers, XsdSchemaProvider aSchemaProvider, SchemaConfiguration aConfiguration) {
    configuration = aConfiguration != null ? aConfiguration : new SchemaConfiguration();
    decoderContext = new aq(configuration);
    for (Object handler : aHandlers) {
      if (handler instanceof c) {
        ((c) handler).configureDecoder(decoderContext);
      }
    }
  }

  public SchemaConfiguration getConfiguration() {
    return configuration;
  }

  public Object unmarshal(String aSystemId, InputStream aInputStream, List<Class<?>> aExpectedClasses) throws XMLStreamException, IOException {
    XMLStreamReader raw = standin.xml.StaxInput.reader(aSystemId, aInputStream);
    try {
      while (raw.hasNext() && raw.getEventType() != XMLStreamReader.START_ELEMENT) {
        raw.next();
      }
      if (raw.getEventType() != XMLStreamReader.START_ELEMENT) {
        throw new XMLStreamException("Empty document: " + aSystemId);
      }
      Object binder = decoderContext.findByName(raw.getName());
      if (binder == null) {
        throw new XMLStreamException("Unexpected root element " + raw.getName() + " in " + aSystemId);
      }
      com.luciad.format.xml.bind.c.DepthReader reader = new com.luciad.format.xml.bind.c.DepthReader(raw);
      return decoderContext.unmarshalWith(binder, reader, new UnmarshalContext(decoderContext));
    } finally {
      raw.close();
    }
  }
}
