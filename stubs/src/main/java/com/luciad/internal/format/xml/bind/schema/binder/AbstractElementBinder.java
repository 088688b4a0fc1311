// Stand-in for the host toolkit's element binder base class (another name of the base binder).
package com.luciad.internal.format.xml.bind.schema.binder;

import com.luciad.format.xml.bind.UnmarshalContext;
import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaContext;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class AbstractElementBinder<T> extends ComplexTypeBinder<T> {

  public AbstractElementBinder(SchemaContext aSchema, Class<T> aType, QName aTypeName, QName aElementName, boolean aFlag) {
    super(aSchema, aType, aTypeName, aElementName, aFlag);
  }

  @Override
  protected Object unmarshalInto(Object aObject, XMLStreamReader aReader, UnmarshallingContext aContext) throws XMLStreamException {
    UnmarshalContext context = aContext instanceof UnmarshalContext ? (UnmarshalContext) aContext : new UnmarshalContext(aContext.getSchema());
    return readObject(aObject, aReader, context);
  }

  protected Object readObject(Object aObject, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    throw new UnsupportedOperationException("No content reader");
  }

  protected boolean beginElement(Object aObject, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    return f(aObject, aReader, aContext);
  }

  protected Object unmarshalElement(QName aName, Class<?> aClass, XMLStreamReader aReader, UnmarshalContext aContext) throws XMLStreamException {
    return a(aName, aClass, aReader, aContext);
  }
}
