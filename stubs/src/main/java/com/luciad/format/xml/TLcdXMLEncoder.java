// Stand-in for the host toolkit's XML encoder of the older framework: writes an object through the element adapter
// the adapter provider gives for it (StAX, UTF-8), with a default namespace and a prefix map declared on the root.
package com.luciad.format.xml;

import com.luciad.format.xml.schema.ILcdXMLTypedElementAdapterProvider;
import com.luciad.io.ILcdOutputStreamFactory;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class TLcdXMLEncoder {

  /** The state of one encoding: names and objects being written, innermost on top, and the namespace settings. */
  public static final class EncodingContext implements ILcdXMLNameStack, ILcdXMLObjectStack {
    private final Deque<TLcdXMLName> fNames = new ArrayDeque<>();
    private final Deque<Object> fObjects = new ArrayDeque<>();
    private final String fDefaultNamespace;
    private final ILcdXMLPrefixMap fPrefixMap;
    private boolean fRootWritten;

    EncodingContext(String aDefaultNamespace, ILcdXMLPrefixMap aPrefixMap) {
      fDefaultNamespace = aDefaultNamespace;
      fPrefixMap = aPrefixMap;
    }

    public void push(TLcdXMLName aName, Object aObject) {
      fNames.push(aName);
      fObjects.push(aObject);
    }

    public void pop() {
      fNames.pop();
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

    /** Writes a start tag: the default namespace unprefixed, others with their prefix; the root declares them all. */
    public void writeStartElement(XMLStreamWriter aWriter, TLcdXMLName aName) throws XMLStreamException {
      String ns = aName.getNamespaceURI();
      if (ns.isEmpty()) {
        aWriter.writeStartElement(aName.getLocalName());
      } else if (ns.equals(fDefaultNamespace)) {
        aWriter.writeStartElement("", aName.getLocalName(), ns);
      } else {
        String prefix = fPrefixMap == null ? null : fPrefixMap.getPrefix(ns);
        aWriter.writeStartElement(prefix == null ? "" : prefix, aName.getLocalName(), ns);
      }
      if (!fRootWritten) {
        fRootWritten = true;
        if (fDefaultNamespace != null) {
          aWriter.writeDefaultNamespace(fDefaultNamespace);
        }
        if (fPrefixMap != null) {
          for (Map.Entry<String, String> e : fPrefixMap.getPrefixes().entrySet()) {
            if (!e.getKey().equals(fDefaultNamespace)) {
              aWriter.writeNamespace(e.getValue(), e.getKey());
            }
          }
        }
      }
    }
  }

  private ILcdXMLTypedElementAdapterProvider fElementAdapterProvider;
  private String fDefaultNamespace;
  private ILcdXMLPrefixMap fPrefixMap;
  private ILcdOutputStreamFactory fOutputStreamFactory;

  public void setElementAdapterProvider(ILcdXMLTypedElementAdapterProvider aProvider) {
    fElementAdapterProvider = aProvider;
  }

  public void setDefaultNamespace(String aDefaultNamespace) {
    fDefaultNamespace = aDefaultNamespace;
  }

  public String getDefaultNamespace() {
    return fDefaultNamespace;
  }

  public void setPrefixMap(ILcdXMLPrefixMap aPrefixMap) {
    fPrefixMap = aPrefixMap;
  }

  public ILcdXMLPrefixMap getPrefixMap() {
    return fPrefixMap;
  }

  public void setOutputStreamFactory(ILcdOutputStreamFactory aOutputStreamFactory) {
    fOutputStreamFactory = aOutputStreamFactory;
  }

  public ILcdOutputStreamFactory getOutputStreamFactory() {
    return fOutputStreamFactory;
  }

  /** Writes the object as an XML document; an IOException when no adapter knows it or writing fails. */
  public void encodeXML(Object aObject, String aDestinationName) throws IOException {
    EncodingContext context = new EncodingContext(fDefaultNamespace, fPrefixMap);
    ILcdXMLElementAdapter adapter = fElementAdapterProvider.getAdapterForObject(context, context, null, aObject);
    if (adapter == null) {
      throw new IOException("No element adapter for " + aObject);
    }
    try (OutputStream out = fOutputStreamFactory != null ? fOutputStreamFactory.createOutputStream(aDestinationName) : new FileOutputStream(aDestinationName)) {
      XMLOutputFactory factory = XMLOutputFactory.newInstance();
      factory.setProperty(XMLOutputFactory.IS_REPAIRING_NAMESPACES, Boolean.TRUE);
      XMLStreamWriter writer = factory.createXMLStreamWriter(out, "UTF-8");
      writer.writeStartDocument("UTF-8", "1.0");
      adapter.writeElement(writer, context, null, aObject);
      writer.writeEndDocument();
      writer.flush();
      writer.close();
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage(), e);
    }
  }
}
