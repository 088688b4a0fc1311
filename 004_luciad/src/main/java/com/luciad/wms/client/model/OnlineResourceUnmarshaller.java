/*
 * Decodes an OnlineResource element for the WMS client. The decoder calls unmarshalTypePrivate,
 * which passes the work to readOnlineResource. That method copies xlink:href from the start tag,
 * lets the base class handle the element, and, when the base step allows it, skips whatever child
 * elements remain.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.xlink.xml.TLinXLinkConstants.XLink;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.ogc.ows.model.TLcdOWSOnlineResource;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads an OnlineResource element into a TLcdOWSOnlineResource: its xlink:href attribute.
 */
class OnlineResourceUnmarshaller extends ALinOGCTypeUnmarshaller<TLcdOWSOnlineResource> {

  public OnlineResourceUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdOWSOnlineResource.class, null, null, false);
  }

  /**
   * aObject may be null, in which case a new resource is created and filled. A missing href leaves
   * the object's earlier href in place.
   */
  protected TLcdOWSOnlineResource readOnlineResource(TLcdOWSOnlineResource aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdOWSOnlineResource object = (aObject == null) ? new TLcdOWSOnlineResource() : aObject;
    // Attributes are only available on the start tag.
    String href = getAttributeValue(aReader, XLink.Name.href);
    if (href != null) {
      object.setHref(href);
    }
    // The first argument tells the base step whether the object was created here. While the reader
    // sits on a start tag, each remaining child is skipped. The loop ends only when the current
    // event is something other than START_ELEMENT.
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {
      while (aReader.getEventType() == XMLStreamReader.START_ELEMENT) {
        scanUnknownElement(aReader);
      }
    }
    return object;
  }

  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // aObject must be null or a TLcdOWSOnlineResource, or the cast throws ClassCastException.
    return readOnlineResource((TLcdOWSOnlineResource) aObject, aReader, aContext);
  }
}
