// Stand-in for the host toolkit's base of hand-written type marshallers: helpers that write attributes, simple
// elements and child objects through the encoder's marshallers.
package com.luciad.internal.ogc.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.ILcdXMLTypeMarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public abstract class ALinOGCTypeMarshaller<T> implements ILcdXMLTypeMarshaller<T> {

  private final TLcdXMLSchemaBasedEncoder fEncoder;
  private final Class<T> fClass;

  protected ALinOGCTypeMarshaller(TLcdXMLSchemaBasedEncoder aEncoder, Class<T> aClass, Object aBaseMarshaller, Object aTypeIdentifier) {
    fEncoder = aEncoder;
    fClass = aClass;
  }

  /** Writes the attributes and content of the element whose start tag is written. */
  public abstract void marshalTypePrivate(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException;

  @Override
  public void marshalType(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    marshalTypePrivate(aObject, aWriter, aContext);
  }

  /** No base type content here: true, the type's own content is to be written. */
  protected boolean marshalBaseType(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return true;
  }

  /** Writes the attribute when the value is not null. */
  protected void marshalAttributeOrNot(XMLStreamWriter aWriter, QName aName, Object aValue) throws XMLStreamException {
    if (aValue != null) {
      if (aName.getNamespaceURI() == null || aName.getNamespaceURI().isEmpty()) {
        aWriter.writeAttribute(aName.getLocalPart(), String.valueOf(aValue));
      } else {
        aWriter.writeAttribute(aName.getPrefix(), aName.getNamespaceURI(), aName.getLocalPart(), String.valueOf(aValue));
      }
    }
  }

  /** Writes the value as the element aName, or under the name its registered marshaller has (a substitute). */
  protected void marshalElementWithBetterName(Object aValue, QName aName, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    if (aValue != null) {
      fEncoder.marshalElement(aValue, aName, aWriter, aContext);
    }
  }

  /** As marshalElementWithBetterName; a null value writes nothing. */
  protected void marshalElementWithBetterNameOrNot(Object aValue, QName aName, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    if (aValue != null) {
      marshalElementWithBetterName(aValue, aName, aWriter, aContext);
    }
  }

  protected void marshalSimpleElement(XMLStreamWriter aWriter, QName aName, String aText) throws XMLStreamException {
    TLcdXMLSchemaBasedEncoder.writeStartElement(aWriter, aName, null);
    if (aText != null) {
      aWriter.writeCharacters(aText);
    }
    aWriter.writeEndElement();
  }
}
