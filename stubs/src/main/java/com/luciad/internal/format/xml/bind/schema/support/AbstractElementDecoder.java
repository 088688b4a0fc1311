// Stand-in for the host toolkit's element decoder base (readable name of the short-named element binder).
package com.luciad.internal.format.xml.bind.schema.support;

import com.luciad.format.xml.bind.XmlBindingContext;
import com.luciad.format.xml.bind.XmlUnmarshaller;
import com.luciad.format.xml.bind.j;
import com.luciad.format.xml.bind.schema.SchemaDecoderContext;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.internal.format.xml.bind.schema.a.d;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class AbstractElementDecoder<T> extends d<T> {

  public AbstractElementDecoder(SchemaDecoderContext aSchema, Class<T> aType, QName aTypeName, QName aElementName, boolean aFlag) {
    super((aq) aSchema, aType, aTypeName, aElementName, aFlag);
  }

  @Override
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    return readObject(aObject, aReader, aContext);
  }

  protected abstract Object readObject(Object aObject, XMLStreamReader aReader, XmlBindingContext aContext) throws XMLStreamException;

  protected boolean readElementStart(Object aObject, XMLStreamReader aReader, XmlBindingContext aContext) throws XMLStreamException {
    return f(aObject, aReader, (com.luciad.format.xml.bind.c) aContext);
  }

  /** An unmarshaller for elements of the given schema type (a type name or descriptor) read as the given class. */
  protected <X> XmlUnmarshaller<X> getUnmarshaller(Object aType, Class<X> aClass) {
    return c(aType instanceof QName ? (QName) aType : null, aClass);
  }

  protected Object unmarshalElement(XmlUnmarshaller<?> aUnmarshaller, XMLStreamReader aReader, XmlBindingContext aContext) throws XMLStreamException {
    return a((j<?>) aUnmarshaller, aReader, (com.luciad.format.xml.bind.c) aContext);
  }
}
