// Stand-in for the host toolkit's data-model annotation that binds a model to XML: mapping, decoder and encoder libraries.
package com.luciad.format.xml.bind.schema.dataobject;

import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedMappingLibrary;

/**
 * Keeps the mapping, decoder and encoder libraries passed to the constructor and returns each
 * unchanged from its getter.
 */
public class TLcdXMLSchemaMappingAnnotation {

  private final ILcdXMLSchemaBasedMappingLibrary fMappingLibrary;
  private final ILcdXMLSchemaBasedDecoderLibrary fDecoderLibrary;
  private final ILcdXMLSchemaBasedEncoderLibrary fEncoderLibrary;

  public TLcdXMLSchemaMappingAnnotation(ILcdXMLSchemaBasedMappingLibrary aMappingLibrary, ILcdXMLSchemaBasedDecoderLibrary aDecoderLibrary, ILcdXMLSchemaBasedEncoderLibrary aEncoderLibrary) {
    fMappingLibrary = aMappingLibrary;
    fDecoderLibrary = aDecoderLibrary;
    fEncoderLibrary = aEncoderLibrary;
  }

  public ILcdXMLSchemaBasedMappingLibrary getMappingLibrary() {
    return fMappingLibrary;
  }

  public ILcdXMLSchemaBasedDecoderLibrary getDecoderLibrary() {
    return fDecoderLibrary;
  }

  public ILcdXMLSchemaBasedEncoderLibrary getEncoderLibrary() {
    return fEncoderLibrary;
  }
}
