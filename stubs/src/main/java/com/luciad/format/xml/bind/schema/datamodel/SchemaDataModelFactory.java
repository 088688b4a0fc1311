// Stand-in for the host toolkit's schema data model factory: the host compiles an XML schema into a data model;
// no schema documents are bundled here, so the model holds no types, only the namespace and the dependencies.
package com.luciad.format.xml.bind.schema.datamodel;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;

import java.net.URL;

public class SchemaDataModelFactory {

  private final TLcdDataModel[] fDependencies;

  public SchemaDataModelFactory(TLcdDataModel[] aDependencies) {
    fDependencies = aDependencies.clone();
  }

  public TLcdDataModel createDataModel(String aNamespace, URL aSchemaLocation) {
    TLcdDataModelBuilder builder = new TLcdDataModelBuilder(aNamespace);
    for (TLcdDataModel dependency : fDependencies) {
      builder.addDependency(dependency);
    }
    return builder.createDataModel();
  }
}
