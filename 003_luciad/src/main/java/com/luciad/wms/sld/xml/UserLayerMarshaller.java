/*
 * Encodes a TLcdSLDUserLayer as a UserLayer element on a StAX writer. marshalTypePrivate casts the
 * object and delegates to marshalUserLayer, which writes Name, RemoteOWS, LayerFeatureConstraints
 * and then each layer style as UserStyle, in that order.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.ALinOGCTypeMarshaller;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Marshaller class for {@code UserLayer}.
 */
class UserLayerMarshaller extends ALinOGCTypeMarshaller<TLcdSLDUserLayer> {

  public UserLayerMarshaller(TLcdXMLSchemaBasedEncoder aMarshallerContext) {
    super(aMarshallerContext, TLcdSLDUserLayer.class, null, null);
  }

  public void marshalUserLayer(TLcdSLDUserLayer aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // Child elements are written only when marshalBaseType returns true.
    if (marshalBaseType(aObject, aWriter, aContext)) {
      marshalElementWithBetterNameOrNot(aObject.getName(), TLinSLDConstants.SLD.Name.Name, aWriter, aContext);
      marshalElementWithBetterNameOrNot(aObject.getRemoteOWS(), TLinSLDConstants.SLD.Name.RemoteOWS, aWriter, aContext);
      marshalElementWithBetterName(aObject.getLayerFeatureConstraint(), TLinSLDConstants.SLD.Name.LayerFeatureConstraints, aWriter, aContext);

      // Styles are written by ascending index, so the output keeps the layer's style order.
      for (int i = 0; i < aObject.getLayerStyleCount(); i++) {
        marshalElementWithBetterName(aObject.getLayerStyle(i), TLinSLDConstants.SLD.Name.UserStyle, aWriter, aContext);
      }
    }
  }

  @Override
  public void marshalTypePrivate(Object o, XMLStreamWriter writer, ILcdXMLDocumentContext context) throws XMLStreamException {
    marshalUserLayer((TLcdSLDUserLayer) o, writer, context);
  }
}
