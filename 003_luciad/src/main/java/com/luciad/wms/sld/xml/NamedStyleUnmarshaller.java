/*
 * Decodes a TLcdSLDNamedStyle from a StAX XMLStreamReader, reading only its Name child.
 * unmarshalTypePrivate is the untyped entry point; it casts and delegates to unmarshalNamedStyle,
 * which fills either a supplied style or a new one.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * <p>A component for unmarshalling objects of type {@link com.luciad.wms.sld.model.TLcdSLDNamedStyle}.</p>
 * <p>An application does not normally need to use this component directly.</p>
 */
class NamedStyleUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDNamedStyle> {

  public NamedStyleUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDNamedStyle.class, null, null, false);
  }

  protected TLcdSLDNamedStyle unmarshalNamedStyle(TLcdSLDNamedStyle aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // A caller-supplied style is filled in place; only a null argument leads to a new style.
    TLcdSLDNamedStyle object = (aObject == null) ? new TLcdSLDNamedStyle() : aObject;
    if (unmarshalBaseType(object, aReader, aContext)) {

      // Unmarshal the name (required)
      object.setName((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));

      return object;
    }
    // When the base-type step returns false, the style comes back without its name read.
    return object;
  }

  @Override
  protected Object unmarshalTypePrivate(Object object, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    // A non-null argument that is not a TLcdSLDNamedStyle fails this cast with a
    // ClassCastException.
    return unmarshalNamedStyle((TLcdSLDNamedStyle) object, reader, context);
  }
}
