/*
 * Tells the schema mapping which Java model classes stand for the SLD schema types:
 * configureMapping sets the SLD namespace on the given configuration and then registers the class
 * mappings. The class keeps no state, so one instance can configure any number of configurations;
 * SldDataModel passes one to its SchemaMappingAnnotation.
 */
package com.luciad.internal.wms.sld.model;

import com.luciad.format.xml.bind.schema.SchemaMappingConfiguration;
import com.luciad.format.xml.bind.schema.SchemaMappingConfigurator;
import com.luciad.internal.ogc.sld.binding.SldBindingTypes;
import com.luciad.wms.sld.model.DescriptorGroup;
import com.luciad.wms.sld.model.NamedDescriptor;
import com.luciad.wms.sld.model.NamedEntity;
import com.luciad.wms.sld.model.NamedLayerRef;
import com.luciad.wms.sld.model.NamedValue;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.SwitchableStyle;
import com.luciad.wms.sld.model.UserLayer2;
import com.luciad.wms.sld.model.UserStyle2;

/**
 * Configuration for the schema mapping of types in a data model for SLD.
 */
public class SldMappingConfigurator implements SchemaMappingConfigurator {

  /**
   * Registers nine mappings, each from a type id taken from SldBindingTypes to an SLD model class,
   * all with null as the third argument. It is reachable only through configureMapping, which sets
   * the namespace first.
   */
  private void registerTypes(SchemaMappingConfiguration configuration) {
    configuration.getClassMapping().register(SldBindingTypes.userLayerType.getTypeId(), UserLayer2.class, null);
    configuration.getClassMapping().register(SldBindingTypes.userStyleType.getTypeId(), UserStyle2.class, null);
    configuration.getClassMapping().register(SldBindingTypes.namedEntityType.getTypeId(), NamedEntity.class, null);
    configuration.getClassMapping().register(SldBindingTypes.descriptorGroupType.getTypeId(), DescriptorGroup.class, null);
    configuration.getClassMapping().register(SldBindingTypes.sldDocumentType.getTypeId(), SldDocument.class, null);
    configuration.getClassMapping().register(SldBindingTypes.namedLayerRefType.getTypeId(), NamedLayerRef.class, null);
    configuration.getClassMapping().register(SldBindingTypes.switchableStyleType.getTypeId(), SwitchableStyle.class, null);
    configuration.getClassMapping().register(SldBindingTypes.namedValueType.getTypeId(), NamedValue.class, null);
    configuration.getClassMapping().register(SldBindingTypes.namedDescriptorType.getTypeId(), NamedDescriptor.class, null);
  }

  public void configureMapping(SchemaMappingConfiguration configuration) {
    configuration.setNamespaceUri("http://www.opengis.net/sld");
    registerTypes(configuration);
  }
}
