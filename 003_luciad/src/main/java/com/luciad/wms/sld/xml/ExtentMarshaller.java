/*
 * Writes a TLcdSLDExtent to an XMLStreamWriter through the schema-based encoder.
 * marshalTypePrivate casts the object and delegates to marshalExtent, which writes the base type
 * and then the Name and Value child elements.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.TLcdSLDExtent;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Marshaller of SLD extents.
 */
class ExtentMarshaller extends ALinOGCTypeMarshaller<TLcdSLDExtent> {

  public ExtentMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDExtent.class, null, null);
  }

  public void marshalExtent(TLcdSLDExtent aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // The child elements are written only when marshalBaseType returns true. Name is written
    // before Value, so the order of the two calls fixes the element order in the output.
    if (marshalBaseType(aObject, aWriter, aContext)){
      // marshal name
      marshalElementWithBetterName(aObject.getName(), TLinSLDConstants.SLD.Name.Name, aWriter, aContext);
      // marshal value
      marshalElementWithBetterName(aObject.getValue(), TLinSLDConstants.SLD.Name.Value, aWriter, aContext);
    }
  }

  @Override
  public void marshalTypePrivate(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Any object that is not a TLcdSLDExtent makes this cast throw ClassCastException.
    marshalExtent((TLcdSLDExtent)aObject, aWriter, aContext);
  }
}
