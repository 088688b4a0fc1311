/*
 * Configures a schema-based decoder for SLD. It first applies the SLD schema mapping to the
 * decoder's mapping. It then registers one unmarshaller per SLD type, pairing each type identifier
 * with the model class it produces. It finally registers the SLD namespace URI. Every unmarshaller
 * is built with the decoder itself as its context, and the closing object-factory registration
 * goes through that same mapping.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.schema.TLcdXMLTypeUnmarshallerProvider;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.internal.ogc.xml.TLinOGCBasicTypeUnmarshaller;
import com.luciad.internal.wms.sld.xml.SldSchemaMappingLibrary;
import com.luciad.wms.sld.model.TLcdSLDExtent;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

/**
 * Configuration for the SLD decoder.
 *
 */
class SldDecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {

  /**
   * The mapping is configured before the unmarshallers are registered. registerUnmarshallers also
   * writes a type object factory into aDecoder.getMapping(), which is the mapping prepared here.
   * The namespace is registered only after all types are in place.
   */
  public void configureDecoder( TLcdXMLSchemaBasedDecoder aDecoder ) {
    SldSchemaMappingLibrary mapping_library = new SldSchemaMappingLibrary();
    mapping_library.configureMapping( aDecoder.getMapping() );

    registerUnmarshallers( aDecoder, aDecoder.getTypeUnmarshallerProvider() );

    aDecoder.registerNamespaceURI("http://www.opengis.net/sld");
  }

  /**
   * Registers nine type unmarshallers on the decoder's provider. Each registration gives a
   * TLinSLDConstants type identifier, the model class the unmarshaller returns, and a new
   * unmarshaller constructed on aContext, which is the decoder passed to configureDecoder.
   */
  private void registerUnmarshallers( TLcdXMLSchemaBasedDecoder aContext, TLcdXMLTypeUnmarshallerProvider aProvider ) {
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._UserLayer.getIdentifier(),
        TLcdSLDUserLayer.class,
        new UserLayerUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._UserStyle.getIdentifier(),
        TLcdSLDUserStyle.class,
        new UserStyleUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._NamedStyle.getIdentifier(),
        TLcdSLDNamedStyle.class,
        new NamedStyleUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._LayerFeatureConstraints.getIdentifier(),
        TLcdSLDLayerFeatureConstraints.class,
        new LayerFeatureConstraintsUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._StyledLayerDescriptor.getIdentifier(),
        TLcdSLDStyledLayerDescriptor.class,
        new StyledLayerDescriptorUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._RemoteOWS.getIdentifier(),
        TLcdSLDRemoteOWS.class,
        new RemoteOWSUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._NamedLayer.getIdentifier(),
        TLcdSLDNamedLayer.class,
        new NamedLayerUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._Extent.getIdentifier(),
        TLcdSLDExtent.class,
        new SldExtentUnmarshaller( aContext )
    );
    aProvider.registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._FeatureTypeConstraint.getIdentifier(),
        TLcdSLDFeatureTypeConstraint.class,
        new FeatureTypeConstraintUnmarshaller( aContext )
    );
    // Registers a basic unmarshaller that turns the IsDefault element into a Boolean.
    // UserStyleUnmarshaller relies on this when it casts IsDefault content to Boolean.
    TLinOGCBasicTypeUnmarshaller.registerBasicTypeUnmarshaller(
        aContext, TLinSLDConstants.SLD.Elem._IsDefault, Boolean.class );

    // Registers TLcdSLDStyledLayerDescriptor for the StyledLayerDescriptor type identifier on the
    // mapping's type object factory provider, passing null as the factory argument.
    aContext.getMapping().getTypeObjectFactoryProvider().registerTypeObjectFactory(
        TLinSLDConstants.SLD.Type._StyledLayerDescriptor.getIdentifier(),
        TLcdSLDStyledLayerDescriptor.class, null
    );
  }

}
