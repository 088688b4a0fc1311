// Stand-in for the host toolkit's base of typed element readers (older XML framework): creates the object with the
// element's object factory, lets initObject see the attributes, and hands each child's value to handleChild (child
// elements through their own readers, simple ones as text converted to the schema's simple type).
package com.luciad.format.xml.schema;

import com.luciad.format.xml.ILcdXMLDocumentContext;
import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLNameStack;
import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLDecoder;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInDatatypeConverter;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.util.ILcdAssocSet;

import java.util.HashMap;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public abstract class ALcdXMLTypedElementReader implements ILcdXMLElementReader {

  private final ILcdXMLTypedElementReaderProvider fReaderProvider;
  private final ILcdXMLObjectFactoryProvider fObjectFactoryProvider;
  private final ILcdXMLSchemaProvider fSchemaProvider;

  protected ALcdXMLTypedElementReader(ILcdXMLTypedElementReaderProvider aReaderProvider, ILcdXMLObjectFactoryProvider aObjectFactoryProvider,
                                      ILcdXMLSchemaProvider aSchemaProvider, TLcdXMLName aTypeName, TLcdXMLName[] aElementNames) {
    fReaderProvider = aReaderProvider;
    fObjectFactoryProvider = aObjectFactoryProvider;
    fSchemaProvider = aSchemaProvider;
  }

  /** Called after the object is created, with the element's name on top of the stack and its attributes. */
  protected void initObject(ILcdXMLNameStack aNameStack, ILcdAssocSet aAttributes, ILcdXMLDocumentContext aContext) {
  }

  /** Called for each child, with the child's name on top of the stack and its value. */
  public abstract void handleChild(ILcdXMLNameStack aNameStack, Object aChild, ILcdXMLDocumentContext aContext);

  /** The object of the element being read. */
  protected Object getCurrentObject(ILcdXMLDocumentContext aContext) {
    return ((TLcdXMLDecoder.DecodingContext) aContext).peekObject();
  }

  @Override
  public Object readElement(XMLStreamReader aReader, ILcdXMLNameStack aNameStack, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdXMLDecoder.DecodingContext context = (TLcdXMLDecoder.DecodingContext) aContext;
    Map<TLcdXMLName, String> attributes = new HashMap<>();
    for (int i = 0; i < aReader.getAttributeCount(); i++) {
      attributes.put(TLcdXMLName.getInstance(aReader.getAttributeNamespace(i), aReader.getAttributeLocalName(i)), aReader.getAttributeValue(i));
    }
    ILcdAssocSet attributeSet = attributes::get;
    ILcdXMLObjectFactory factory = fObjectFactoryProvider.getObjectFactory(aNameStack.peekName());
    if (factory == null) {
      throw new IllegalArgumentException("No object factory for " + aNameStack.peekName());
    }
    Object object = factory.createObject(aNameStack, attributeSet, aContext);
    context.pushObject(object);
    try {
      initObject(aNameStack, attributeSet, aContext);
      while (TLcdXMLSchemaBasedDecoder.nextTag(aReader) == XMLStreamReader.START_ELEMENT) {
        TLcdXMLName childName = TLcdXMLDecoder.name(aReader);
        context.pushName(childName);
        try {
          ILcdXMLElementReader childReader = fReaderProvider.getElementReader(childName);
          Object value;
          if (childReader != null) {
            value = childReader.readElement(aReader, context, context);
          } else {
            String text = TLcdXMLSchemaBasedDecoder.readText(aReader);
            value = fSchemaProvider.getSimpleContentClass(childName) == Boolean.class ? (Object) TLcdXMLBuiltInDatatypeConverter.parseBoolean(text) : text;
          }
          handleChild(context, value, aContext);
        } finally {
          context.popName();
        }
      }
    } finally {
      context.popObject();
    }
    return object;
  }
}
