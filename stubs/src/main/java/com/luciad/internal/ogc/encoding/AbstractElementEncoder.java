// Stand-in for the host toolkit's element encoder base (readable name of the short-named element encoder base).
package com.luciad.internal.ogc.encoding;

import com.luciad.format.xml.bind.XmlBindingContext;
import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.internal.ogc.m.a;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class AbstractElementEncoder<T> extends a<T> {

  public AbstractElementEncoder(SchemaEncoderContext aSchema, Class<T> aType, QName aTypeName, QName aElementName) {
    super(aSchema, aType, aTypeName, aElementName);
  }

  @Override
  public void e(Object aObject, XMLStreamWriter aWriter, c aContext) throws XMLStreamException {
    writeObject(aObject, aWriter, aContext);
  }

  public abstract void writeObject(Object aObject, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException;

  /** Writes an attribute of the element being written; nothing for a null value. */
  protected void writeAttribute(XMLStreamWriter aWriter, QName aName, String aValue) throws XMLStreamException {
    if (aValue != null) {
      DataObjectXml.writeAttribute(aName, aValue, aWriter);
    }
  }

  protected boolean startElement(Object aObject, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException {
    return i(aObject, aWriter, (c) aContext);
  }

  protected void writeSimpleElement(Object aValue, QName aName, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException {
    DataObjectXml.writeSimple(aValue, aName, aWriter);
  }

  protected void writeElement(Object aValue, QName aName, XMLStreamWriter aWriter, XmlBindingContext aContext) throws XMLStreamException {
    c(aValue, aName, aWriter, (c) aContext);
  }
}
