// Stand-in for the host toolkit's legacy XML document writer: writes a value as the root element its handler names,
// and every child through the element writer the handler finds for it (simple values as text).
package com.luciad.format.xml;

import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.io.OutputStreamFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XmlDocumentWriter {

  private String fDefaultNamespace;
  private NamespacePrefixes fPrefixes = new NamespacePrefixes();
  private XmlHandler fHandler;
  private OutputStreamFactory fOutputStreamFactory;

  public void setDefaultNamespace(String aNamespace) {
    fDefaultNamespace = aNamespace;
  }

  public String getDefaultNamespace() {
    return fDefaultNamespace;
  }

  public void setNamespacePrefixes(NamespacePrefixes aPrefixes) {
    fPrefixes = aPrefixes;
  }

  public void addHandler(XmlHandler aHandler) {
    fHandler = aHandler;
  }

  public XmlHandler getHandler() {
    return fHandler;
  }

  public void setOutputStreamFactory(OutputStreamFactory aOutputStreamFactory) {
    fOutputStreamFactory = aOutputStreamFactory;
  }

  public OutputStreamFactory getOutputStreamFactory() {
    return fOutputStreamFactory;
  }

  public void write(Object aObject, String aLocation) throws IOException {
    K rootName = fHandler == null ? null : fHandler.rootName(aObject);
    k writer = rootName == null ? null : fHandler.findWriter(rootName, aObject);
    if (writer == null) {
      throw new IOException("No writer for " + aObject);
    }
    if (fOutputStreamFactory == null) {
      throw new IOException("No output stream factory set");
    }
    try (OutputStream out = fOutputStreamFactory.createOutputStream(aLocation)) {
      XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
      w.writeStartDocument("UTF-8", "1.0");
      if (fDefaultNamespace != null) {
        w.setDefaultNamespace(fDefaultNamespace);
      }
      for (Map.Entry<String, String> entry : fPrefixes.getPrefixes().entrySet()) {
        if (!entry.getKey().equals(fDefaultNamespace)) {
          w.setPrefix(entry.getValue(), entry.getKey());
        }
      }
      String prefix = w.getNamespaceContext().getPrefix(rootName.getNamespace());
      w.writeStartElement(prefix == null ? "" : prefix, rootName.getLocalName(), rootName.getNamespace());
      if (fDefaultNamespace != null) {
        w.writeDefaultNamespace(fDefaultNamespace);
      }
      for (Map.Entry<String, String> entry : fPrefixes.getPrefixes().entrySet()) {
        if (!entry.getKey().equals(fDefaultNamespace)) {
          w.writeNamespace(entry.getValue(), entry.getKey());
        }
      }
      writer.writeContent(aObject, w, fHandler);
      w.writeEndElement();
      w.writeEndDocument();
      w.close();
    } catch (XMLStreamException e) {
      throw new IOException(e.getMessage(), e);
    }
  }

  /** Writes a child element: simple values as text, others through the writer the handler finds; nothing for null. */
  public static void writeChild(K aName, Object aValue, XMLStreamWriter aWriter, XmlHandler aHandler) throws XMLStreamException {
    if (aValue == null) {
      return;
    }
    QName name = new QName(aName.getNamespace(), aName.getLocalName());
    if (DataObjectXml.isSimple(aValue.getClass())) {
      DataObjectXml.writeSimple(aValue, name, aWriter);
      return;
    }
    k writer = aHandler.findWriter(aName, aValue);
    if (writer == null) {
      throw new XMLStreamException("No writer for " + aName + " holding " + aValue.getClass().getName());
    }
    DataObjectXml.startElement(name, aWriter);
    writer.writeContent(aValue, aWriter, aHandler);
    aWriter.writeEndElement();
  }
}
