// Stand-in for the host toolkit's type encoder base (readable name of the short-named element encoder base).
package com.luciad.internal.ogc.encoder;

import com.luciad.format.xml.bind.XMLBindingContext;
import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.internal.ogc.m.a;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class TypeEncoder<T> extends a<T> {

  public TypeEncoder(SchemaEncoderContext aSchema, Class<T> aType, QName aTypeName, QName aElementName) {
    super(aSchema, aType, aTypeName, aElementName);
  }

  @Override
  public void e(Object aObject, XMLStreamWriter aWriter, c aContext) throws XMLStreamException {
    writeObject(aObject, aWriter, aContext);
  }

  public abstract void writeObject(Object aObject, XMLStreamWriter aWriter, XMLBindingContext aContext) throws XMLStreamException;

  protected boolean beginContent(Object aObject, XMLStreamWriter aWriter, XMLBindingContext aContext) throws XMLStreamException {
    return i(aObject, aWriter, (c) aContext);
  }

  protected void writeElement(Object aValue, QName aName, XMLStreamWriter aWriter, XMLBindingContext aContext) throws XMLStreamException {
    c(aValue, aName, aWriter, (c) aContext);
  }

  protected void writeOptionalElement(Object aValue, QName aName, XMLStreamWriter aWriter, XMLBindingContext aContext) throws XMLStreamException {
    b(aValue, aName, aWriter, (c) aContext);
  }
}
