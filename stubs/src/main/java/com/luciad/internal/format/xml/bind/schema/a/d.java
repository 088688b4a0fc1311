// Stand-in for the host toolkit's base element binder: pull-parsing helpers over StAX (enter an
// element, read attributes and simple elements, hand children to their registered binders, skip).
package com.luciad.internal.format.xml.bind.schema.a;

import com.luciad.format.xml.bind.j;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.h;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class d<T> implements h<T> {
  private final aq schema;
  private final Class<T> type;
  private boolean initialized;

  public d(aq aSchema, Class<T> aType, QName aTypeName, QName aElementName, boolean aFlag) {
    schema = aSchema;
    type = aType;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <R> R unmarshalType(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    if (!initialized) {
      initialized = true;
      initialize();
    }
    return (R) e(aObject, aReader, aContext);
  }

  protected void initialize() {
  }

  /**
   * Reads the element's content into the given object (or a new one) and returns it.
   */
  protected Object e(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    throw new UnsupportedOperationException("No content reader for " + type);
  }

  /**
   * Enters the element the reader is on: moves to its first child start tag and returns true, or to
   * its end tag and returns false when it has no child elements.
   */
  protected boolean f(Object aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    if (aReader.getEventType() != XMLStreamConstants.START_ELEMENT) {
      return false;
    }
    aReader.next();
    com.luciad.format.xml.bind.c.toTag(aReader);
    return aReader.getEventType() == XMLStreamConstants.START_ELEMENT;
  }

  /**
   * The value of an attribute of the current start tag, matched by local name, or null.
   */
  protected String c(XMLStreamReader aReader, QName aAttribute) {
    if (aReader.getEventType() != XMLStreamConstants.START_ELEMENT) {
      return null;
    }
    for (int i = 0; i < aReader.getAttributeCount(); i++) {
      if (aAttribute.getLocalPart().equals(aReader.getAttributeLocalName(i))) {
        return aReader.getAttributeValue(i);
      }
    }
    return null;
  }

  /**
   * An unmarshaller for elements of the given schema type, using the binder registered for the class.
   */
  @SuppressWarnings("unchecked")
  protected <X> j<X> c(QName aTypeName, Class<X> aClass) {
    final Object binder = schema.findByClass(aClass);
    return (aReader, aContext) -> {
      Object found = schema.findByName(aReader.getName());
      return (X) schema.unmarshalWith(found != null ? found : binder, aReader, aContext);
    };
  }

  /**
   * Reads the current element with the given unmarshaller; the reader ends on the next tag.
   */
  @SuppressWarnings("unchecked")
  protected <X> X a(j<X> aUnmarshaller, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    return (X) schema.unmarshalWith(aUnmarshaller, aReader, aContext);
  }

  /**
   * Reads the current element with the binder registered for its name; an element without one is read
   * as text when the class is a simple one, else skipped (null).
   */
  @SuppressWarnings("unchecked")
  protected <X> X a(QName aName, Class<X> aClass, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    if (aReader.getEventType() == XMLStreamConstants.START_ELEMENT && schema.findByName(aReader.getName()) == null
        && com.luciad.format.xml.bind.schema.DataObjectXml.isSimple(aClass)) {
      return (X) com.luciad.format.xml.bind.schema.DataObjectXml.convert(unmarshalSimpleElement(aReader), aClass);
    }
    return (X) schema.unmarshalElement(aReader, aContext);
  }

  /**
   * Reads the element's content into the given object (or a new one) and returns it.
   */
  @SuppressWarnings("unchecked")
  protected T a(T aObject, XMLStreamReader aReader, com.luciad.format.xml.bind.c aContext) throws XMLStreamException {
    return (T) e(aObject, aReader, aContext);
  }

  /**
   * True when the reader is on a start tag of the given element (matched by local name).
   */
  protected boolean b(XMLStreamReader aReader, QName aName) {
    return aReader.getEventType() == XMLStreamConstants.START_ELEMENT && aName.getLocalPart().equals(aReader.getLocalName());
  }

  /**
   * Skips the current element and moves to the next tag.
   */
  protected void l(XMLStreamReader aReader) throws XMLStreamException {
    if (aReader.getEventType() == XMLStreamConstants.START_ELEMENT) {
      int level = 0;
      while (aReader.hasNext()) {
        int event = aReader.next();
        if (event == XMLStreamConstants.START_ELEMENT) {
          level++;
        } else if (event == XMLStreamConstants.END_ELEMENT) {
          if (level == 0) {
            break;
          }
          level--;
        }
      }
    }
    if (!aReader.hasNext()) {
      throw new XMLStreamException("Unexpected end of document");
    }
    aReader.next();
    com.luciad.format.xml.bind.c.toTag(aReader);
  }

  /**
   * Reads the trimmed text of the current element and moves to the next tag; null when the reader is
   * not on a start tag.
   */
  protected String unmarshalSimpleElement(XMLStreamReader aReader) throws XMLStreamException {
    if (aReader.getEventType() != XMLStreamConstants.START_ELEMENT) {
      return null;
    }
    String text = aReader.getElementText();
    if (aReader.hasNext()) {
      aReader.next();
      com.luciad.format.xml.bind.c.toTag(aReader);
    }
    return text == null ? null : text.trim();
  }

  protected boolean parseBoolean(String aValue) {
    return aValue != null && ("1".equals(aValue.trim()) || "true".equalsIgnoreCase(aValue.trim()));
  }
}
