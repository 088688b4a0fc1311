// Stand-in for the host toolkit's schema mapping annotation of a data model: the mapping, decoder and encoder
// configurators a schema codec runs for that model.
package com.luciad.format.xml.bind.schema.datamodel;

import com.luciad.datamodel.ILcdAnnotation;
import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaMappingConfigurator;
import com.luciad.format.xml.bind.schema.c;

public class SchemaMappingAnnotation implements ILcdAnnotation {

  private final SchemaMappingConfigurator fMappingConfigurator;
  private final c fDecoderConfigurator;
  private final SchemaConfigurer fEncoderConfigurer;

  public SchemaMappingAnnotation(SchemaMappingConfigurator aMappingConfigurator, c aDecoderConfigurator, SchemaConfigurer aEncoderConfigurer) {
    fMappingConfigurator = aMappingConfigurator;
    fDecoderConfigurator = aDecoderConfigurator;
    fEncoderConfigurer = aEncoderConfigurer;
  }
}
