/*
 * Writes a TLcdSLDRemoteOWS to an XML stream. The framework calls marshalTypePrivate, which casts
 * the object and delegates to marshalRemoteOWS. That method writes the Service child and then the
 * OnlineResource child, but only when marshalBaseType reports that the base content allows it.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

class RemoteOWSMarshaller extends ALinOGCTypeMarshaller<TLcdSLDRemoteOWS> {

  public RemoteOWSMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDRemoteOWS.class, null, null);
  }

  public void marshalRemoteOWS(TLcdSLDRemoteOWS aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // When marshalBaseType returns false, no child elements are written; otherwise Service is
    // always written before OnlineResource.
    if (marshalBaseType(aObject, aWriter, aContext)) {
      marshalSimpleElement(aWriter, TLinSLDConstants.SLD.Name.Service, aObject.getService());
      marshalElementWithBetterName(aObject.getOnlineResource(), TLinSLDConstants.SLD.Name.OnlineResource, aWriter, aContext);
    }
  }

  @Override
  public void marshalTypePrivate(Object o, XMLStreamWriter writer, ILcdXMLDocumentContext context) throws XMLStreamException {
    // Passing any object that is not a TLcdSLDRemoteOWS throws a ClassCastException here.
    marshalRemoteOWS((TLcdSLDRemoteOWS) o, writer, context);
  }
}
