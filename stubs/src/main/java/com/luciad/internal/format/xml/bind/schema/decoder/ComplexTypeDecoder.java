// Stand-in for the host toolkit's complex-type decoder base (readable name of the short-named element binder).
package com.luciad.internal.format.xml.bind.schema.decoder;

import com.luciad.format.xml.bind.XMLBindingContext;
import com.luciad.format.xml.bind.schema.SchemaDecoderContext;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class ComplexTypeDecoder<T> extends d<T> {

  public ComplexTypeDecoder(SchemaDecoderContext aSchema, Class<T> aType, QName aTypeName, QName aElementName, boolean aFlag) {
    super((aq) aSchema, aType, aTypeName, aElementName, aFlag);
  }

  @Override
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    return readObject(aObject, aReader, aContext);
  }

  protected abstract Object readObject(Object aObject, XMLStreamReader aReader, XMLBindingContext aContext) throws XMLStreamException;

  protected boolean hasContent(Object aObject, XMLStreamReader aReader, XMLBindingContext aContext) throws XMLStreamException {
    return f(aObject, aReader, (com.luciad.format.xml.bind.c) aContext);
  }

  protected boolean isAt(XMLStreamReader aReader, QName aName) {
    return b(aReader, aName);
  }

  protected <X> X decodeChild(QName aName, Class<X> aClass, XMLStreamReader aReader, XMLBindingContext aContext) throws XMLStreamException {
    return a(aName, aClass, aReader, (com.luciad.format.xml.bind.c) aContext);
  }
}
