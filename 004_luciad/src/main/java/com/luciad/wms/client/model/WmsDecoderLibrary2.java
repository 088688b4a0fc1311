package com.luciad.wms.client.model;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.schema.TLcdXMLTypeUnmarshallerProvider;
import com.luciad.internal.format.xml.TLinCachingEntityResolver;
import com.luciad.internal.ogc.ows.xml.TLinOWSDCPUnMarshaller;
import com.luciad.internal.ogc.ows.xml.TLinOWSHTTPUnMarshaller;
import com.luciad.internal.ogc.xml.TLinOGCBasicTypeUnmarshaller;
import com.luciad.internal.wms.xml.TLinWMSConstants;
import com.luciad.ogc.ows.model.TLcdOWSDCP;
import com.luciad.ogc.ows.model.TLcdOWSHTTP;
import com.luciad.ogc.ows.model.TLcdOWSKeywords;
import com.luciad.ogc.ows.model.TLcdOWSOnlineResource;
import com.luciad.ogc.ows.model.TLcdOWSOperation;
import com.luciad.ogc.ows.model.TLcdOWSOperationsMetadata;
import com.luciad.ogc.ows.model.TLcdOWSRequestMethod;

/**
 * Registers the WMS unmarshallers.
 */
class WmsDecoderLibrary2 implements ILcdXMLSchemaBasedDecoderLibrary {

  /**
   * Configures the given decoder: registers the supported XML
   * schemas and unmarshaller classes for the WMS elements.
   */
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    // A schema location already in the decoder's mapping for this namespace is left as it is. Only
    // a missing entry gets the bundled schema, resolved as a URL through
    // TLinCachingEntityResolver.
    if (!aDecoder.getMapping().getSchemaLocations().containsKey("http://www.opengis.net/wms")) {
      aDecoder.getMapping().getSchemaLocations().put("http://www.opengis.net/wms",
                                                     TLinCachingEntityResolver.getResourceAsURL("net/opengis/wms/1.3.0/sld_capabilities_1_3_0.xsd"));
    }

    // The decoder serves both as the owner of the type-unmarshaller provider and as the context
    // argument for every unmarshaller registered below.
    registerUnmarshallers(aDecoder, aDecoder.getTypeUnmarshallerProvider());

    // This runs after the schema location and the unmarshallers are in place, so the namespace is
    // registered only once its types can be decoded.
    aDecoder.registerNamespaceURI("http://www.opengis.net/wms");
  }

  /**
   * Registers unmarshallers with the given unmarshaller provider.
   */
  private void registerUnmarshallers(TLcdXMLSchemaBasedDecoder aContext,
                                     TLcdXMLTypeUnmarshallerProvider aProvider) {
    // Each registration binds three things: a schema type identifier from TLinWMSConstants, the
    // class of the object to produce, and the unmarshaller instance that builds it.
    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._WMS_Capabilities.getIdentifier(),
                                       WMSCapabilitiesImpl.class,
                                       new WMSCapabilitiesUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Capability.getIdentifier(),
                                       WMSCapability.class,
                                       new CapabilityUnmarshaller(aContext));

    // The WMS Request type is decoded into the OWS operations-metadata model rather than into a
    // WMS-specific class, and each operation inside it becomes a TLcdOWSOperation.
    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Request.getIdentifier(),
                                       TLcdOWSOperationsMetadata.class,
                                       new OperationsMetadataUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type.OperationType.getIdentifier(),
                                       TLcdOWSOperation.class,
                                       new OperationUnmarshaller(aContext));

    // The DCP and HTTP types reuse generic OWS unmarshallers from the internal OWS package rather
    // than WMS-specific ones.
    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._DCPType.getIdentifier(),
                                       TLcdOWSDCP.class,
                                       new TLinOWSDCPUnMarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._HTTP.getIdentifier(),
                                       TLcdOWSHTTP.class,
                                       new TLinOWSHTTPUnMarshaller(aContext));

    // Post and Get are separate schema types, but both produce TLcdOWSRequestMethod, and each gets
    // its own RequestMethodUnmarshaller instance.
    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Post.getIdentifier(),
                                       TLcdOWSRequestMethod.class,
                                       new RequestMethodUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Get.getIdentifier(),
                                       TLcdOWSRequestMethod.class,
                                       new RequestMethodUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Layer.getIdentifier(),
                                       WmsNamedLayerImpl.class,
                                       new WmsLayerUnmarshaller(aContext));

    // The seven URL-typed elements, from AuthorityURL down to StyleSheetURL, all decode to
    // TLcdOGCWMSURL. Each one has its own WmsUrlUnmarshaller instance.
    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._AuthorityURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._MetadataURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._LogoURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._LegendURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._DataURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._FeatureListURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._StyleURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._StyleSheetURL.getIdentifier(),
                                       TLcdOGCWMSURL.class,
                                       new WmsUrlUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._OnlineResource.getIdentifier(),
                                       TLcdOWSOnlineResource.class,
                                       new OnlineResourceUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Style.getIdentifier(),
                                       WmsNamedLayerStyleImpl.class,
                                       new StyleUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Dimension.getIdentifier(),
                                       Dimension.class,
                                       new DimensionUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._Service.getIdentifier(),
                                       WmsService.class,
                                       new WmsServiceUnmarshaller(aContext));

    aProvider.registerTypeUnmarshaller(TLinWMSConstants.WMS.Type._KeywordList.getIdentifier(),
                                       TLcdOWSKeywords.class,
                                       new KeywordListUnmarshaller(aContext));

    // Format and Exception are registered by element identifier (Elem) rather than by type
    // identifier, through the shared basic-type helper, and their content decodes to a plain
    // String.
    TLinOGCBasicTypeUnmarshaller.registerBasicTypeUnmarshaller(aContext, TLinWMSConstants.WMS.Elem._Format, String.class);
    TLinOGCBasicTypeUnmarshaller.registerBasicTypeUnmarshaller(aContext, TLinWMSConstants.WMS.Elem._Exception, String.class);
  }
}
