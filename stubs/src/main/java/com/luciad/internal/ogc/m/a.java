// Stand-in for the host toolkit's element encoder base under its short name: the caller starts and ends the
// element, the encoder writes its attributes and content; child values go to the encoder registered for their
// class, simple values are written as text.
package com.luciad.internal.ogc.m;

import com.luciad.format.xml.bind.XmlBindingContext;
import com.luciad.format.xml.bind.XmlMarshaller;
import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.bind.schema.ar;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class a<T> implements XmlMarshaller<T> {

  private final ar schema;

  public a(ar aSchema, Class<T> aType, QName aTypeName, QName aElementName) {
    schema = aSchema;
  }

  @Override
  public void marshal(Object aObject, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException {
    e(aObject, aWriter, (c) aContext);
  }

  /** Writes the attributes and content of an object. */
  public void a(T aObject, XMLStreamWriter aWriter, c aContext) throws XMLStreamException {
    throw new UnsupportedOperationException("No content writer in " + getClass().getName());
  }

  @SuppressWarnings("unchecked")
  public void e(Object aObject, XMLStreamWriter aWriter, c aContext) throws XMLStreamException {
    a((T) aObject, aWriter, aContext);
  }

  /** Begins the content of an object: true when there is an object to write content for. */
  protected boolean i(Object aObject, XMLStreamWriter aWriter, c aContext) throws XMLStreamException {
    return aObject != null;
  }

  /** Writes a child element holding a value; nothing for a null value. */
  protected void c(Object aValue, QName aName, XMLStreamWriter aWriter, c aContext) throws XMLStreamException {
    if (aValue == null) {
      return;
    }
    XmlMarshaller marshaller = DataObjectXml.isSimple(aValue.getClass()) ? null : schema.getMarshallerFor(aValue.getClass());
    if (marshaller == null) {
      DataObjectXml.writeSimple(aValue, aName, aWriter);
      return;
    }
    DataObjectXml.startElement(aName, aWriter);
    marshaller.marshal(aValue, aWriter, aContext);
    aWriter.writeEndElement();
  }

  /** Writes an optional child element holding a value; nothing for a null value. */
  protected void b(Object aValue, QName aName, XMLStreamWriter aWriter, c aContext) throws XMLStreamException {
    c(aValue, aName, aWriter, aContext);
  }

  /** Writes a child element with text; nothing for null text. */
  protected void a(XMLStreamWriter aWriter, QName aName, String aText) throws XMLStreamException {
    DataObjectXml.writeSimple(aText, aName, aWriter);
  }
}
