// Stand-in for the host toolkit's simple-content unmarshaller: reads an element's text as a String, Boolean or number.
package com.luciad.internal.ogc.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class TLinOGCBasicTypeUnmarshaller<T> implements ILcdXMLUnmarshaller<T> {

  private final Class<T> fClass;

  private TLinOGCBasicTypeUnmarshaller(Class<T> aClass) {
    fClass = aClass;
  }

  /** Registers, for the element's name, an unmarshaller that reads its text as an instance of aClass. */
  public static <T> void registerBasicTypeUnmarshaller(TLcdXMLSchemaBasedDecoder aDecoder, TLcdXMLSchemaElement aElement, Class<T> aClass) {
    aDecoder.getUnmarshallerProvider().registerUnmarshaller(aElement.getElementName(), aClass, new TLinOGCBasicTypeUnmarshaller<>(aClass));
  }

  /** Reads the text of the element the reader is on, leaving the reader on its end tag. */
  @Override
  public Object unmarshal(XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    String text = aReader.getElementText().trim();
    if (fClass == Boolean.class) {
      return "1".equals(text) || Boolean.parseBoolean(text);
    } else if (fClass == Integer.class) {
      return Integer.valueOf(text);
    } else if (fClass == Long.class) {
      return Long.valueOf(text);
    } else if (fClass == Double.class) {
      return Double.valueOf(text);
    }
    return text;
  }
}
