// Stand-in for the host toolkit's base of hand-written type unmarshallers: StAX helpers to walk an element's children
// and hand each one to the decoder's unmarshaller for its name or type. initialize() runs once before first use.
package com.luciad.internal.format.xml.bind.schema.dataobject;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.ILcdXMLTypeUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class ALinXMLTypeUnmarshaller<T> implements ILcdXMLTypeUnmarshaller<T> {

  private final TLcdXMLSchemaBasedDecoder fDecoder;
  private final Class<T> fClass;
  private boolean fInitialized;
  private boolean fInContent;

  protected ALinXMLTypeUnmarshaller(TLcdXMLSchemaBasedDecoder aDecoder, Class<T> aClass, Object aBaseUnmarshaller, Object aTypeIdentifier, boolean aFlag) {
    fDecoder = aDecoder;
    fClass = aClass;
  }

  /** Called once before the first unmarshalling: fetch the unmarshallers of child elements here. */
  public void initialize() {
  }

  /** Entered on the element's start tag; reads the content with the helpers below. */
  protected abstract Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException;

  /** Runs unmarshalTypePrivate and leaves the reader on the element's end tag, skipping what was not read. */
  @Override
  @SuppressWarnings("unchecked")
  public <R> R unmarshalType(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    if (!fInitialized) {
      fInitialized = true;
      initialize();
    }
    boolean outer = fInContent;
    fInContent = false;
    try {
      Object result = unmarshalTypePrivate(aObject, aReader, aContext);
      if (!fInContent) {
        TLcdXMLSchemaBasedDecoder.skipElement(aReader);
      } else {
        while (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
          TLcdXMLSchemaBasedDecoder.skipElement(aReader);
          TLcdXMLSchemaBasedDecoder.nextTag(aReader);
        }
      }
      return (R) result;
    } finally {
      fInContent = outer;
    }
  }

  /** Moves from the element's start tag to its first child start tag or its end tag; true: content is to be read. */
  protected boolean unmarshalBaseType(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdXMLSchemaBasedDecoder.nextTag(aReader);
    fInContent = true;
    return true;
  }

  /** Whether the reader is on the start tag of the element aName. */
  protected boolean isSubstitutableBy(XMLStreamReader aReader, QName aName) {
    return aReader.getEventType() == XMLStreamReader.START_ELEMENT && aReader.getName().equals(aName);
  }

  /** Reads the child element the reader is on as an instance of aClass, then moves to the next start or end tag. */
  protected Object unmarshalElement(QName aName, Class<?> aClass, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    Object result = fDecoder.unmarshalElement(aName, aClass, aReader, aContext);
    TLcdXMLSchemaBasedDecoder.nextTag(aReader);
    return result;
  }

  /** Reads the child element the reader is on with the given unmarshaller, then moves to the next start or end tag. */
  protected Object unmarshalElement(ILcdXMLUnmarshaller<?> aUnmarshaller, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    Object result = aUnmarshaller.unmarshal(aReader, aContext);
    TLcdXMLSchemaBasedDecoder.nextTag(aReader);
    return result;
  }

  /** Reads the text of the child element the reader is on, then moves to the next start or end tag. */
  protected String unmarshalSimpleElement(XMLStreamReader aReader) throws XMLStreamException {
    String text = TLcdXMLSchemaBasedDecoder.readText(aReader);
    TLcdXMLSchemaBasedDecoder.nextTag(aReader);
    return text;
  }

  /** The unmarshaller of an element: reads the element the reader is on (left on its end tag) as an instance of aClass. */
  @SuppressWarnings("unchecked")
  protected <X> ILcdXMLUnmarshaller<X> getUnmarshaller(TLcdXMLSchemaElement aElement, Class<X> aClass) {
    QName name = aElement.getElementName();
    return (aReader, aContext) -> fDecoder.unmarshalElement(name, aClass, aReader, aContext);
  }
}
