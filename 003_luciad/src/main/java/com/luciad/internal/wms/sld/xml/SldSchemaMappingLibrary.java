/*
 * Plugs the SLD schema into a schema-based XML mapping. configureMapping is the single entry
 * point: it registers the SLD namespace and then binds schema type identifiers to model classes,
 * so decoded elements of those types become the matching TLcdSLD objects. Identifiers come from
 * TLinSLDConstants.SLD.Type, and each registration pairs one identifier with one class and passes
 * null as the third argument.
 */
package com.luciad.internal.wms.sld.xml;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedMappingLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedMapping;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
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
 * {@link ILcdXMLSchemaBasedMappingLibrary Mapping library} for the Styled Layer Descriptor (SLD) schema.
 */
public class SldSchemaMappingLibrary implements ILcdXMLSchemaBasedMappingLibrary {

  /**
   * Registers nine bindings on the mapping's type object factory provider. Each is keyed by a
   * type's identifier and maps it to the model class that instances of that type should become.
   */
  private void registerTypeObjectFactories( TLcdXMLSchemaBasedMapping aMapping ) {
    // The order of these calls is not significant as written, since each registration uses a
    // distinct identifier.
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._UserLayer.getIdentifier(), TLcdSLDUserLayer.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._UserStyle.getIdentifier(), TLcdSLDUserStyle.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._NamedStyle.getIdentifier(), TLcdSLDNamedStyle.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._LayerFeatureConstraints.getIdentifier(), TLcdSLDLayerFeatureConstraints.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._StyledLayerDescriptor.getIdentifier(), TLcdSLDStyledLayerDescriptor.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._RemoteOWS.getIdentifier(), TLcdSLDRemoteOWS.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._NamedLayer.getIdentifier(), TLcdSLDNamedLayer.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._Extent.getIdentifier(), TLcdSLDExtent.class, null );
    aMapping.getTypeObjectFactoryProvider().registerTypeObjectFactory( TLinSLDConstants.SLD.Type._FeatureTypeConstraint.getIdentifier(), TLcdSLDFeatureTypeConstraint.class, null );
  }

  /**
   * Called with the mapping under construction. It only adds registrations and returns nothing.
   */
  @Override
  public void configureMapping( TLcdXMLSchemaBasedMapping aMapping ) {
    // The namespace is registered before the factories, so the factory identifiers belong to a
    // namespace the mapping already knows.
    aMapping.registerNamespaceURI( "http://www.opengis.net/sld" );
    registerTypeObjectFactories( aMapping );
  }

}
