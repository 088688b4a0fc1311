// Stand-in for the host toolkit's legacy element handler base under its short name: creates the element's object
// through the object factory registered for the element name, then hands every child's value to a(child, value,
// state) — read by the parser registered for the child's name, else as simple text of the type context's class.
package com.luciad.format.xml.b;

import com.luciad.format.xml.K;
import com.luciad.format.xml.XmlElementParser;
import com.luciad.format.xml.XmlObjectFactory;
import com.luciad.format.xml.e;
import com.luciad.format.xml.n;
import com.luciad.format.xml.q;
import com.luciad.format.xml.r;
import com.luciad.format.xml.s;
import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.util.AttributeSet;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class a implements XmlElementParser {

  private final k fParsers;
  private final s fFactories;
  private final i fTypes;

  public a(k aParsers, s aFactories, i aTypes, K aTypeName, K[] aElementNames) {
    fParsers = aParsers;
    fFactories = aFactories;
    fTypes = aTypes;
  }

  /** Receives the value of a child element. */
  public abstract void a(q aChild, Object aValue, e aState);

  /** The object built for the element being read. */
  public Object bb(e aState) {
    return aState.getObject();
  }

  /** Called with the element's attributes once its object exists. */
  protected void startElement(q aElement, AttributeSet aAttributes, e aState) {
  }

  @Override
  public Object readElement(XMLStreamReader aReader) throws XMLStreamException {
    K name = nameOf(aReader);
    r factory = fFactories.getFactory(name);
    Object object = factory instanceof XmlObjectFactory ? ((XmlObjectFactory) factory).createInstance(null, null, null) : null;
    e state = new e(object);
    AttributeSet attributes = new AttributeSet();
    for (int index = 0; index < aReader.getAttributeCount(); index++) {
      attributes.put(K.of(aReader.getAttributeNamespace(index), aReader.getAttributeLocalName(index)), aReader.getAttributeValue(index));
    }
    startElement(new q(name), attributes, state);
    while (DataObjectXml.nextTag(aReader) == XMLStreamConstants.START_ELEMENT) {
      K childName = nameOf(aReader);
      n parser = fParsers.getParser(childName);
      Object value = parser != null ? parser.readElement(aReader)
                                    : DataObjectXml.convert(TLcdXMLSchemaBasedDecoder.readText(aReader), fTypes.getSimpleType(childName));
      a(new q(childName), value, state);
    }
    return object;
  }

  private static K nameOf(XMLStreamReader aReader) {
    return K.of(aReader.getNamespaceURI(), aReader.getLocalName());
  }
}
