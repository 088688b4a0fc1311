/*
 * Reads an SLD RemoteOWS element from a StAX stream into a TLcdSLDRemoteOWS, filling in its
 * service text and then its online resource. The nested OnlineResource unmarshaller is looked up
 * by initialize and used later by unmarshalRemoteOWS, so initialize has to run first.
 * unmarshalTypePrivate is the entry point that casts the object and delegates.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.ogc.sld.model.TLcdSLDOnlineResource;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class RemoteOWSUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDRemoteOWS> {


  public RemoteOWSUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDRemoteOWS.class, null, null, false);
  }

  /**
   * Reuses the object passed in, or creates a new one when it is null. Child elements are read
   * only when unmarshalBaseType returns true, and they are read in stream order, Service before
   * OnlineResource.
   */
  protected TLcdSLDRemoteOWS unmarshalRemoteOWS(TLcdSLDRemoteOWS aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    TLcdSLDRemoteOWS object = aObject == null ? new TLcdSLDRemoteOWS() : aObject;
    if (unmarshalBaseType(object, aReader, aContext)){
      object.setService(unmarshalSimpleElement(aReader));
      object.setOnlineResource((TLcdSLDOnlineResource) unmarshalElement(onlineResourceUnmarshaller, aReader, aContext));
    }
    return object;
  }

  /**
   * Stays null until initialize runs.
   */
  private ILcdXMLUnmarshaller<TLcdSLDOnlineResource> onlineResourceUnmarshaller;

  public void initialize() {
    onlineResourceUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._OnlineResource, TLcdSLDOnlineResource.class);
  }

  protected Object unmarshalTypePrivate(Object o, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    return unmarshalRemoteOWS((TLcdSLDRemoteOWS) o, reader, context);
  }
}
