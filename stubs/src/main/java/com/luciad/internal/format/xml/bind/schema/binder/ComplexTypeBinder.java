// Stand-in for the host toolkit's complex-type binder base class (another name of the base binder).
package com.luciad.internal.format.xml.bind.schema.binder;

import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaSet;
import com.luciad.internal.format.xml.bind.schema.binding.TypeUnmarshaller;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class ComplexTypeBinder<T> extends TypeUnmarshaller<T> {

  public ComplexTypeBinder(SchemaSet aSchema, Class<T> aType, QName aTypeName, QName aElementName, boolean aFlag) {
    super(aSchema, aType, aTypeName, aElementName, aFlag);
  }

  @Override
  protected Object unmarshalObject(Object aObject, XMLStreamReader aReader, UnmarshallingContext aContext) throws XMLStreamException {
    return unmarshalInto(aObject, aReader, aContext);
  }

  protected Object unmarshalInto(Object aObject, XMLStreamReader aReader, UnmarshallingContext aContext) throws XMLStreamException {
    throw new UnsupportedOperationException("No content reader");
  }

  protected String readAttribute(XMLStreamReader aReader, QName aAttribute) {
    return c(aReader, aAttribute);
  }

  protected boolean readContent(Object aObject, XMLStreamReader aReader, UnmarshallingContext aContext) throws XMLStreamException {
    return f(aObject, aReader, aContext);
  }
}
