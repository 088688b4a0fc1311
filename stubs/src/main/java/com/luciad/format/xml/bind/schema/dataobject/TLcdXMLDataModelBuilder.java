// Stand-in for the host toolkit's XSD -> data model compiler: no schema compiler here, so createDataModel gives an
// empty model of the namespace on top of the base model.
package com.luciad.format.xml.bind.schema.dataobject;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.datamodel.TLcdDataTypeBuilder;

import java.net.URL;

public class TLcdXMLDataModelBuilder {

  private final TLcdDataModel fBaseModel;

  public TLcdXMLDataModelBuilder(TLcdDataModel aBaseModel) {
    fBaseModel = aBaseModel;
  }

  public TLcdDataModel createDataModel(String aNamespace, URL aSchemaLocation) {
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder(aNamespace);
    builder.addDependency(fBaseModel);
    return builder.createDataModel();
  }

  /** The host adds a data-object wrapper type for a simple type with attributes; simple values are used as they are here. */
  public static void createDataObjectTypeForPrimitiveType(TLcdDataModelBuilder aModelBuilder, TLcdDataTypeBuilder aTypeBuilder) {
  }
}
