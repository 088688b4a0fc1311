/*
 * Encodes a TLcdSLDNamedStyle to a StAX XMLStreamWriter as a single Name child. marshalTypePrivate
 * is the untyped entry point; it casts and calls marshalNamedStyle. marshalNamedStyle writes the
 * name only when marshalBaseType returns true.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>A component for writing objects of type {@link com.luciad.wms.sld.model.TLcdSLDNamedStyle}.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
class NamedStyleMarshaller extends ALinOGCTypeMarshaller<TLcdSLDNamedStyle> {

  public NamedStyleMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDNamedStyle.class, null, null);
  }

  public void marshalNamedStyle(TLcdSLDNamedStyle aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // When the base-type step returns false, no Name element is written.
    if (marshalBaseType(aObject, aWriter, aContext)) {
      // Marshal the name (required)
      marshalElementWithBetterName(aObject.getName(), TLinSLDConstants.SLD.Name.Name, aWriter, aContext);
    }
  }

  public void marshalTypePrivate(Object object, XMLStreamWriter writer, ILcdXMLDocumentContext context) throws XMLStreamException {
    // A non-style argument fails the cast with a ClassCastException before anything is written.
    marshalNamedStyle((TLcdSLDNamedStyle) object, writer, context);
  }
}
