// Stand-in for the host toolkit's encoder schema context (readable name; shares its state with the short-named
// context it views).
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.xml.bind.MarshallerLibrary;
import com.luciad.format.xml.bind.XmlBindingContext;

import java.util.List;
import java.util.Map;

public class SchemaEncoderContext extends ar {

  public SchemaEncoderContext(List<? extends SchemaConfigurer> aConfigurers, SchemaBindingFactory aSettings) {
    super(aConfigurers, aSettings);
  }

  SchemaEncoderContext(Core aCore) {
    super(aCore);
  }

  public MarshallerLibrary getMarshallerLibrary() {
    return core;
  }

  public TypeEncoderRegistry getTypeEncoders() {
    return core;
  }

  public SchemaMappingConfiguration getTypeMapping() {
    return core.mapping;
  }

  public void registerSchemaLocation(String aNamespace, String aPrefix, String aLocation) {
    core.prefixes.put(aNamespace, aPrefix);
    core.locations.put(aNamespace, aLocation);
  }

  /** Registers generic data-object marshallers for the concrete data-object types of a data model. */
  @Override
  public void addDataModel(TLcdDataModel aDataModel) {
    super.addDataModel(aDataModel);
  }

  /** The namespace to schema-location map of a write. */
  public static Map<String, String> getSchemaLocations(XmlBindingContext aContext) {
    return ((com.luciad.format.xml.bind.c) aContext).getSchemaLocations();
  }
}
