// Stand-in for the host toolkit's simple-content marshaller: writes a String, Boolean or number as element text.
package com.luciad.internal.ogc.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLMarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public final class TLinOGCBasicTypeMarshaller implements ILcdXMLMarshaller<Object> {

  private final QName fName;

  private TLinOGCBasicTypeMarshaller(QName aName) {
    fName = aName;
  }

  /** Registers, for the element's name and aClass, a marshaller that writes the value as the element's text. */
  public static void registerBasicTypeMarshaller(TLcdXMLSchemaBasedEncoder aEncoder, TLcdXMLSchemaElement aElement, Class<?> aClass) {
    aEncoder.getMarshallerProvider().registerMarshaller(aElement.getElementName(), (Class<Object>) aClass, new TLinOGCBasicTypeMarshaller(aElement.getElementName()));
  }

  @Override
  public void marshal(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdXMLSchemaBasedEncoder.writeStartElement(aWriter, fName, aContext);
    aWriter.writeCharacters(String.valueOf(aObject));
    aWriter.writeEndElement();
  }
}
