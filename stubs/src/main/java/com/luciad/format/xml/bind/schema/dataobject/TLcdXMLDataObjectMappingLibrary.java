// Stand-in for the host toolkit's data-object mapping library: binds the data types of one model to XML generically.
package com.luciad.format.xml.bind.schema.dataobject;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedMappingLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedMapping;

public class TLcdXMLDataObjectMappingLibrary implements ILcdXMLSchemaBasedMappingLibrary {

  private final TLcdDataModel fDataModel;

  public TLcdXMLDataObjectMappingLibrary(TLcdDataModel aDataModel) {
    fDataModel = aDataModel;
  }

  public TLcdDataModel getDataModel() {
    return fDataModel;
  }

  @Override
  public void configureMapping(TLcdXMLSchemaBasedMapping aMapping) {
    aMapping.registerNamespaceURI(fDataModel.getName());
  }
}
