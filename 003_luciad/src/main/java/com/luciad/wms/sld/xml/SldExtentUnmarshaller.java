/*
 * Reads a TLcdSLDExtent from a StAX stream. After the base type, the next element is decoded as a
 * String and becomes the name, and the element after it becomes the value. Unlike the other
 * unmarshallers here, neither element is checked against an expected name before it is read.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.wms.sld.model.TLcdSLDExtent;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class SldExtentUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDExtent> {
  public SldExtentUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDExtent.class, null, null, false);
  }

  /**
   * Fills aObject when one is given, otherwise a new extent, and returns that instance.
   */
  protected TLcdSLDExtent unmarshalExtent(TLcdSLDExtent aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Create the object if it is not provided.
    TLcdSLDExtent object = aObject == null ? new TLcdSLDExtent() : aObject;

    // Read base type attributes/elements.
    if (unmarshalBaseType(object, aReader, aContext)) {
      // Read in element Name
      object.setName((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));

      // Read in element Value
      object.setValue((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
    }
    // When unmarshalBaseType returns false, the extent is returned without a name or value set by
    // this method.
    return object;
  }

  protected Object unmarshalTypePrivate(Object o, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    return unmarshalExtent((TLcdSLDExtent) o, reader, context);

  }
}
