// Stand-in for the host toolkit's type unmarshaller base class (another name of the base binder d).
package com.luciad.internal.format.xml.bind.schema.binding;

import com.luciad.format.xml.bind.UnmarshalContext;
import com.luciad.format.xml.bind.UnmarshallingContext;
import com.luciad.format.xml.bind.schema.SchemaSet;
import com.luciad.format.xml.bind.schema.aq;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class TypeUnmarshaller<T> extends com.luciad.internal.format.xml.bind.schema.a.d<T> {

  public TypeUnmarshaller(SchemaSet aSchema, Class<T> aType, QName aTypeName, QName aElementName, boolean aFlag) {
    super((aq) aSchema, aType, aTypeName, aElementName, aFlag);
  }

  @Override
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    UnmarshallingContext context = aContext instanceof UnmarshallingContext ? (UnmarshallingContext) aContext : new UnmarshalContext(aContext.getSchema());
    return unmarshalObject(aObject, aReader, context);
  }

  protected Object unmarshalObject(Object aObject, XMLStreamReader aReader, UnmarshallingContext aContext) throws XMLStreamException {
    throw new UnsupportedOperationException("No content reader");
  }

  protected String getAttributeValue(XMLStreamReader aReader, QName aAttribute) {
    return c(aReader, aAttribute);
  }

  protected boolean enterElement(Object aObject, XMLStreamReader aReader, UnmarshallingContext aContext) throws XMLStreamException {
    return f(aObject, aReader, aContext);
  }

  protected Object unmarshalChild(QName aName, Class<?> aClass, XMLStreamReader aReader, UnmarshallingContext aContext) throws XMLStreamException {
    return a(aName, aClass, aReader, aContext);
  }

  protected void skipElement(XMLStreamReader aReader) throws XMLStreamException {
    l(aReader);
  }

  protected boolean isStartElement(XMLStreamReader aReader, QName aName) {
    return aReader.getEventType() == XMLStreamConstants.START_ELEMENT && aName.getLocalPart().equals(aReader.getLocalName());
  }

  /**
   * Reads the text of the current element, leaving the reader on its end tag.
   */
  protected String readElementText(XMLStreamReader aReader) throws XMLStreamException {
    return aReader.getElementText().trim();
  }
}
