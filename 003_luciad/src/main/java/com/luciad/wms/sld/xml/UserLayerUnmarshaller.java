/*
 * Decodes a UserLayer element from a StAX stream into a TLcdSLDUserLayer. initialize looks up
 * child unmarshallers for RemoteOWS, LayerFeatureConstraints and UserStyle once and caches them in
 * fields, so it has to run before unmarshalUserLayer is reached through unmarshalTypePrivate;
 * until then those fields are null. Children are read in a fixed order: an optional Name, an
 * optional RemoteOWS, LayerFeatureConstraints, then any number of UserStyle elements.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.format.xml.bind.schema.dataobject.ALinXMLTypeUnmarshaller;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.wms.sld.model.ALcdSLDLayerStyle;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Unmarshaller that reads a {@code UserLayer} and returns {@link TLcdSLDUserLayer}.
 */
class UserLayerUnmarshaller extends ALinXMLTypeUnmarshaller<TLcdSLDUserLayer> {

  // Cached child unmarshallers for RemoteOWS, LayerFeatureConstraints and UserStyle
  private ILcdXMLUnmarshaller<TLcdSLDRemoteOWS> remoteOWSUnmarshaller;
  private ILcdXMLUnmarshaller<TLcdSLDLayerFeatureConstraints> layerFeatureConstraintsUnmarshaller;
  private ILcdXMLUnmarshaller<TLcdSLDUserStyle> userStyleUnmarshaller;

  public UserLayerUnmarshaller(TLcdXMLSchemaBasedDecoder aUnmarshallerContext) {
    super(aUnmarshallerContext, TLcdSLDUserLayer.class, null, null, false);
  }

  protected TLcdSLDUserLayer unmarshalUserLayer(TLcdSLDUserLayer aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
    // An instance passed in is filled and returned; a new layer is created only when none is
    // given.
    TLcdSLDUserLayer object = aObject == null ? new TLcdSLDUserLayer() : aObject;
    // Children are read only when unmarshalBaseType returns true; otherwise the layer is returned
    // unchanged.
    if (unmarshalBaseType(object, aReader, aContext)) {

      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.Name)) {
        object.setName((String) unmarshalElement(aReader.getName(), String.class, aReader, aContext));
      }
      // Uses the cached RemoteOWS unmarshaller, only when the current element can stand for
      // RemoteOWS.
      if (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.RemoteOWS)) {
        object.setRemoteOWS((TLcdSLDRemoteOWS) unmarshalElement(remoteOWSUnmarshaller, aReader, aContext));
      }

      // Unlike Name and RemoteOWS, LayerFeatureConstraints has no presence check, so it is treated
      // as required and whatever unmarshalElement returns is stored.
      object.setLayerFeatureConstraint((TLcdSLDLayerFeatureConstraints) unmarshalElement(layerFeatureConstraintsUnmarshaller, aReader, aContext));

      // Loops while the current element is a UserStyle or a substitute for it, appending each
      // decoded style in document order.
      while (isSubstitutableBy(aReader, TLinSLDConstants.SLD.Name.UserStyle)) {
        object.addLayerStyle((ALcdSLDLayerStyle) unmarshalElement(userStyleUnmarshaller, aReader, aContext));
      }

    }
    return object;
  }

  @Override
  public void initialize() {
    // The three lookups run once here, and their results are reused for every UserLayer that is
    // decoded.
    remoteOWSUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._RemoteOWS, TLcdSLDRemoteOWS.class);
    layerFeatureConstraintsUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._LayerFeatureConstraints, TLcdSLDLayerFeatureConstraints.class);
    userStyleUnmarshaller = getUnmarshaller(TLinSLDConstants.SLD.Elem._UserStyle, TLcdSLDUserStyle.class);
  }

  @Override
  protected Object unmarshalTypePrivate(Object o, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
    return unmarshalUserLayer((TLcdSLDUserLayer) o, reader, context);
  }

}
