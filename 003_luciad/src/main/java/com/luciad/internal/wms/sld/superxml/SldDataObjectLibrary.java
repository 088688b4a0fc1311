package com.luciad.internal.wms.sld.superxml;

import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataObjectMappingLibrary;
import com.luciad.wms.sld.model.TLcdSLDDataTypes;

/**
 * The data objects of the Style-Layer-Descriptor schemata.
 */
public class SldDataObjectLibrary extends TLcdXMLDataObjectMappingLibrary {

  /**
   * Creates a mapping library containing the mappings between the different Style-Layer-Descriptor
   * schema types and their corresponding data objects.
   */
  public SldDataObjectLibrary() {
    // All mappings come from the SLD data model supplied by TLcdSLDDataTypes.
    super( TLcdSLDDataTypes.getDataModel() );
  }
}
