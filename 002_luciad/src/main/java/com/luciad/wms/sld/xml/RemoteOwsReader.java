/*
 * Decodes a RemoteOWS element into a NamedLayerRef. The service comes from a simple text child,
 * and the online resource comes from an unmarshaller looked up in initialize, so initialize must
 * run before any read. readObject is the generic entry point and delegates to the typed method.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.XmlBindingContext;
import com.luciad.format.xml.bind.XmlUnmarshaller;
import com.luciad.format.xml.bind.schema.SchemaDecoderContext;
import com.luciad.internal.format.xml.bind.schema.support.AbstractElementDecoder;
import com.luciad.internal.ogc.sld.binding.SldTypes;
import com.luciad.ogc.sld.model.OnlineResource;
import com.luciad.wms.sld.model.NamedLayerRef;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

class RemoteOwsReader extends AbstractElementDecoder<NamedLayerRef> {

  /**
   * Stays null until initialize runs.
   */
  private XmlUnmarshaller<OnlineResource> onlineResource;

  public RemoteOwsReader(SchemaDecoderContext aContext) {
    super(aContext, NamedLayerRef.class, null, null, false);
  }

  protected NamedLayerRef unmarshalRemoteOws(NamedLayerRef aExistingObject, XMLStreamReader aReader, XmlBindingContext aContext) throws XMLStreamException {
    // Fills the caller's object when one is given, so decoding can complete a partly built
    // reference instead of replacing it.
    NamedLayerRef remoteOws = aExistingObject == null ? new NamedLayerRef() : aExistingObject;
    if (readElementStart(remoteOws, aReader, aContext)) {
      // The stream reader consumes children in order, so the service is read before the online
      // resource.
      remoteOws.setService(unmarshalSimpleElement(aReader));
      remoteOws.setOnlineResource((com.luciad.ogc.sld.b.as) unmarshalElement(onlineResource, aReader, aContext));
    }
    return remoteOws;
  }

  public void initialize() {
    // Resolves the unmarshaller once, by the SLD OnlineResource schema type and model class.
    onlineResource = getUnmarshaller(SldTypes.ONLINE_RESOURCE, OnlineResource.class);
  }

  protected Object readObject(Object aExistingObject, XMLStreamReader aReader, XmlBindingContext aContext) throws XMLStreamException {
    return unmarshalRemoteOws((NamedLayerRef) aExistingObject, aReader, aContext);
  }
}
