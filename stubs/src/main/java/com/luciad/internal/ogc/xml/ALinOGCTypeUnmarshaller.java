// Stand-in for the host toolkit's base of OGC type unmarshallers: StAX helpers to read attributes, text and
// child elements, and the dispatch of a child element to the unmarshaller the decoder holds for it.
package com.luciad.internal.ogc.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.ILcdXMLTypeUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class ALinOGCTypeUnmarshaller<T> implements ILcdXMLTypeUnmarshaller<T> {

  private final TLcdXMLSchemaBasedDecoder fDecoder;
  private final Class<T> fClass;

  protected ALinOGCTypeUnmarshaller(TLcdXMLSchemaBasedDecoder aDecoder, Class<T> aClass, Object aBaseUnmarshaller, Object aTypeIdentifier, boolean aFlag) {
    fDecoder = aDecoder;
    fClass = aClass;
  }

  /** Entered on the element's START_ELEMENT; leaves the reader on its END_ELEMENT. */
  protected abstract Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException;

  @Override
  @SuppressWarnings("unchecked")
  public <R> R unmarshalType(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return (R) unmarshalTypePrivate(aObject, aReader, aContext);
  }

  /**
   * Moves from the element's start tag to its first child start tag, its first non-blank text, or its own end
   * tag. Returns true: the content is to be read.
   */
  protected boolean unmarshalBaseType(boolean aIsNewObject, T aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    while (true) {
      int event = aReader.next();
      if (event == XMLStreamReader.START_ELEMENT || event == XMLStreamReader.END_ELEMENT) {
        return true;
      }
      if ((event == XMLStreamReader.CHARACTERS || event == XMLStreamReader.CDATA) && !aReader.isWhiteSpace()) {
        return true;
      }
    }
  }

  /** The attribute of the current start tag with this namespace ("" or null: none) and local name, or null. */
  protected String getAttributeValue(XMLStreamReader aReader, QName aName) {
    if (aReader.getEventType() != XMLStreamReader.START_ELEMENT) {
      return null;
    }
    String ns = aName.getNamespaceURI() == null ? "" : aName.getNamespaceURI();
    for (int i = 0; i < aReader.getAttributeCount(); i++) {
      String attributeNs = aReader.getAttributeNamespace(i) == null ? "" : aReader.getAttributeNamespace(i);
      if (attributeNs.equals(ns) && aReader.getAttributeLocalName(i).equals(aName.getLocalPart())) {
        return aReader.getAttributeValue(i);
      }
    }
    return null;
  }

  /** The text from the current position to the element's end tag, on which the reader is left. */
  protected String readText(XMLStreamReader aReader) throws XMLStreamException {
    StringBuilder text = new StringBuilder();
    int event = aReader.getEventType();
    while (event != XMLStreamReader.END_ELEMENT) {
      if (event == XMLStreamReader.CHARACTERS || event == XMLStreamReader.CDATA || event == XMLStreamReader.SPACE) {
        text.append(aReader.getText());
      } else if (event == XMLStreamReader.START_ELEMENT) {
        skipElement(aReader);
      }
      event = aReader.next();
    }
    return text.toString();
  }

  /** Reads the text of the child element the reader is on and moves to the next start or end tag. */
  protected String unmarshalSimpleElement(XMLStreamReader aReader) throws XMLStreamException {
    String text = aReader.getElementText();
    aReader.nextTag();
    return text;
  }

  protected String unmarshalSimpleElement_1(XMLStreamReader aReader) throws XMLStreamException {
    return unmarshalSimpleElement(aReader);
  }

  /**
   * Reads the child element the reader is on with the unmarshaller registered for it and a class assignable to
   * aClass, then moves to the next start or end tag. An element nothing is registered for is skipped: null.
   */
  protected Object unmarshal_1(QName aName, Class aClass, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    Object result = null;
    ILcdXMLUnmarshaller<?> unmarshaller = fDecoder.getUnmarshallerProvider().getUnmarshaller(aName, aClass);
    ILcdXMLTypeUnmarshaller<?> typeUnmarshaller = null;
    if (unmarshaller == null) {
      typeUnmarshaller = fDecoder.getTypeUnmarshallerProvider().getTypeUnmarshallerForElement(aName, aClass);
      if (typeUnmarshaller == null) {
        unmarshaller = fDecoder.getUnmarshallerProvider().getUnmarshaller(new QName(aName.getLocalPart()), aClass);
      }
    }
    if (unmarshaller != null) {
      result = unmarshaller.unmarshal(aReader, aContext);
    } else if (typeUnmarshaller != null) {
      result = typeUnmarshaller.<Object>unmarshalType(null, aReader, aContext);
    } else {
      scanUnknownElement(aReader);
      return null;
    }
    aReader.nextTag();
    return result;
  }

  @SuppressWarnings("unchecked")
  protected <X> X unmarshal(QName aName, Class<X> aClass, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return (X) unmarshal_1(aName, aClass, aReader, aContext);
  }

  /** Skips the element the reader is on, with its content, and moves to the next start or end tag. */
  protected void scanUnknownElement(XMLStreamReader aReader) throws XMLStreamException {
    if (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
      skipElement(aReader);
      aReader.nextTag();
    }
  }

  /** Whether the reader is on a start tag of the element aHead (compared by local name). */
  protected boolean isSubstitutableBy(XMLStreamReader aReader, QName aHead) {
    return aReader.getEventType() == XMLStreamReader.START_ELEMENT && aReader.getLocalName().equals(aHead.getLocalPart());
  }

  private static void skipElement(XMLStreamReader aReader) throws XMLStreamException {
    int depth = 1;
    while (depth > 0) {
      int event = aReader.next();
      if (event == XMLStreamReader.START_ELEMENT) {
        depth++;
      } else if (event == XMLStreamReader.END_ELEMENT) {
        depth--;
      }
    }
  }
}
