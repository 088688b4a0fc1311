// Stand-in helper for the host toolkit's XML reading: the StAX readers the stand-ins read documents with
// (namespace aware, DTDs and external entities off).
package standin.xml;

import java.io.InputStream;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class StaxInput {
  private StaxInput() {
  }

  public static XMLStreamReader reader(InputStream aInputStream) throws XMLStreamException {
    return factory().createXMLStreamReader(aInputStream);
  }

  public static XMLStreamReader reader(String aSystemId, InputStream aInputStream) throws XMLStreamException {
    return factory().createXMLStreamReader(aSystemId, aInputStream);
  }

  private static XMLInputFactory factory() {
    XMLInputFactory factory = XMLInputFactory.newInstance();
    factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
    factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
    factory.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
    return factory;
  }
}
