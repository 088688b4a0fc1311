/*
 * Reads a Get or Post element into a TLcdOWSRequestMethod; those are the two names
 * WmsDecoderLibrary registers it for. When the inherited base-type step succeeds, the six XLink
 * attributes of the current element are copied. Any content that remains is then handed to
 * scanUnknownElement.
 */
package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.xlink.xml.TLinXLinkConstants.XLink;
import com.luciad.internal.ogc.xml.ALinOGCTypeUnmarshaller;
import com.luciad.ogc.ows.model.TLcdOWSRequestMethod;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class RequestMethodUnmarshaller extends ALinOGCTypeUnmarshaller<TLcdOWSRequestMethod> {

  public RequestMethodUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdOWSRequestMethod.class, null, null, false);
  }


  protected TLcdOWSRequestMethod readRequestMethod(TLcdOWSRequestMethod aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdOWSRequestMethod object = (aObject == null) ? new TLcdOWSRequestMethod() : aObject;
    // The same null test that chooses a new instance is passed to unmarshalBaseType as its first
    // argument.
    if (unmarshalBaseType(aObject == null, object, aReader, aContext)) {

      // attribute actuate
      String actuate = getAttributeValue(aReader, XLink.Name.actuate);
      // Each attribute is set only when present, so on a reused object an absent attribute keeps
      // its earlier value.
      if (actuate != null) {
        object.setActuate(actuate);
      }

      // attribute arcrole
      String arcrole = getAttributeValue(aReader, XLink.Name.arcrole);
      if (arcrole != null) {
        object.setArcrole(arcrole);
      }

      // attribute href
      String href = getAttributeValue(aReader, XLink.Name.href);
      if (href != null) {
        object.setHref(href);
      }

      // attribute role
      String role = getAttributeValue(aReader, XLink.Name.role);
      if (role != null) {
        object.setRole(role);
      }

      // attribute show
      String show = getAttributeValue(aReader, XLink.Name.show);
      if (show != null) {
        object.setShow(show);
      }

      // attribute title
      String title = getAttributeValue(aReader, XLink.Name.title);
      if (title != null) {
        object.setTitle(title);
      }

      // This runs only after every attribute has been read, because XMLStreamReader exposes
      // attributes only while it is positioned on a start element.
      scanUnknownElement(aReader);
    }
    return object;
  }


  @Override
  protected Object unmarshalTypePrivate(Object aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // A non-null object of another type makes this cast throw ClassCastException. A null object
    // passes through and yields a new instance.
    return readRequestMethod((TLcdOWSRequestMethod) aObject, aReader, aContext);
  }
}
