/*
 * Sets up an encoder context for writing SLD 1.0. It applies the model type mapping, then
 * registers one encoder per SLD element, each keyed by the element's type QName and a model class.
 * It adds a Boolean simple-type encoder and records the 1.0 schema location for the SLD namespace.
 * configureEncoder is the only entry point and runs these steps in that order.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.format.xml.bind.schema.TypeEncoderRegistry;
import com.luciad.internal.ogc.encoding.EncoderSupport;
import com.luciad.internal.ogc.sld.binding.SldElementTypes;
import com.luciad.internal.ogc.sld.binding.SldTypes;
import com.luciad.internal.wms.sld.model.SldMappingConfigurator;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.NamedEntity;
import com.luciad.wms.sld.model.NamedLayerRef;
import com.luciad.wms.sld.model.NamedValue;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.SwitchableStyle;
import com.luciad.wms.sld.model.UserLayer2;
import com.luciad.wms.sld.model.UserStyle2;

final class Sld10SchemaConfigurer implements SchemaConfigurer {

  public void configureEncoder( SchemaEncoderContext aContext ) {
    new SldMappingConfigurator().configureMapping( aContext.getTypeMapping() );

    configureElements( aContext, aContext.getTypeEncoders() );

    aContext.registerSchemaLocation(SldConstants.SLD_NS, SldConstants.SLD_PREFIX, "http://schemas.opengis.net/sld/1.0.0/StyledLayerDescriptor.xsd");
  }

  /**
   * Each registration ties a schema type, a model class and its encoder. For example, a UserLayer2
   * value found in a UserLayer position is written by NamedLayerBinding.
   */
  private void configureElements(SchemaEncoderContext aContext, TypeEncoderRegistry aElements) {
    aElements.registerEncoder( SldElementTypes.USER_LAYER.getTypeQName(), UserLayer2.class, new NamedLayerBinding( aContext ));
    aElements.registerEncoder( SldElementTypes.USER_STYLE.getTypeQName(), UserStyle2.class, new UserStyleWriterBinding( aContext ));
    aElements.registerEncoder( SldElementTypes.NAMED_STYLE.getTypeQName(), NamedEntity.class, new StyleNameEncoder( aContext ));
    aElements.registerEncoder( SldElementTypes.LAYER_FEATURE_CONSTRAINTS.getTypeQName(), DescriptorGroup.class, new ValueGroupListWriter( aContext ));
    aElements.registerEncoder( SldElementTypes.STYLED_LAYER_DESCRIPTOR.getTypeQName(), SldDocument.class, new StyledLayerDescriptorEncoder( aContext ));
    // NamedLayerRef is also the class RemoteOwsReader builds when decoding, so reading and writing
    // RemoteOWS share one model type.
    aElements.registerEncoder( SldElementTypes.REMOTE_OWS.getTypeQName(), NamedLayerRef.class, new TextPairEncoder( aContext ));
    aElements.registerEncoder( SldElementTypes.NAMED_LAYER.getTypeQName(), SwitchableStyle.class, new FeatureRuleWriter( aContext ));
    aElements.registerEncoder( SldElementTypes.EXTENT.getTypeQName(), NamedValue.class, new NamedValueWriter2( aContext ));
    aElements.registerEncoder( SldElementTypes.FEATURE_TYPE_CONSTRAINT.getTypeQName(), NamedDescriptor.class, new ValueGroupWriter( aContext ));
    
    // Lets Boolean values be written as the SLD boolean simple type.
    EncoderSupport.registerSimpleTypeEncoder(aContext, SldTypes.BOOLEAN_VALUE, Boolean.class);

    // Maps the StyledLayerDescriptor element name to SldDocument so a document object can be
    // matched to its root element.
    aContext.getTypeMapping().getElementMappings().register(SldElementTypes.STYLED_LAYER_DESCRIPTOR.getTypeQName(), SldDocument.class, null);

  }

}
