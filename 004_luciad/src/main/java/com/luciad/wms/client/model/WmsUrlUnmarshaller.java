/*
 * Reads one of the eight WMS URL elements registered in WmsDecoderLibrary, such as LegendURL or
 * AuthorityURL, into a TLcdOGCWMSURL. The name, type, width and height attributes are read from
 * the current start element before unmarshalBaseType runs. Only after that are the optional Format
 * child and the OnlineResource child read.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;
import com.luciad.ogc.ows.model.TLcdOWSOnlineResource;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class WmsUrlUnmarshaller extends ALinOGCTypeUnmarshaller<TLcdOGCWMSURL> {

  public WmsUrlUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdOGCWMSURL.class, null, null, false);
  }


  protected TLcdOGCWMSURL readWmsUrl(TLcdOGCWMSURL aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdOGCWMSURL object = (aObject == null) ? new TLcdOGCWMSURL() : aObject;

    //attribute name
    String name = getAttributeValue(aReader, WMS.Name.name_unqual);
    if (name != null) {
      object.setName(name);
    }

    //attribute type
    String type = getAttributeValue(aReader, WMS.Name.type_unqual);
    if (type != null) {
      object.setType(type);
    }

    //attribute width
    String width = getAttributeValue(aReader, WMS.Name.width_unqual);
    if (width != null) {
      // The text is not trimmed here, unlike the Service size limits, so " 20" or a blank value
      // makes Integer.parseInt throw NumberFormatException.
      object.setWidth(Integer.parseInt(width));
    }

    //attribute height
    String height = getAttributeValue(aReader, WMS.Name.height_unqual);
    if (height != null) {
      object.setHeight(Integer.parseInt(height));
    }

    // The attributes are already copied at this point, so they remain set even if this returns
    // false.
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {

      // Format (AuthorityURL has none)
      if (aReader.getEventType() == XMLStreamReader.START_ELEMENT && aReader.getLocalName().equals(WMS.Name.Format.getLocalPart())) {
        // When Format is missing, the current element is read directly as the OnlineResource
        // below.
        object.setFormat(unmarshalSimpleElement_1(aReader));
      }

      // OnlineResource
      object.setOnlineResource((TLcdOWSOnlineResource) unmarshal_1(aReader.getName(), TLcdOWSOnlineResource.class, aReader, aContext));
    }
    return object;
  }


  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    return readWmsUrl((TLcdOGCWMSURL) aObject, aReader, aContext);
  }
}
