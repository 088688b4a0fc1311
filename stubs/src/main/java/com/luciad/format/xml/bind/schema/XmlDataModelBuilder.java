// Stand-in for the host toolkit's XML data model builder: holds the data models a document may use, and
// encodes like an XmlEncoder.
package com.luciad.format.xml.bind.schema;

import com.luciad.datamodel.TLcdDataModel;

import java.util.ArrayList;
import java.util.List;

public class XmlDataModelBuilder extends XmlEncoder {
  private final List handlers;
  private final SchemaConfiguration configuration;
  private final List<TLcdDataModel> dependencies = new ArrayList<>();

  public XmlDataModelBuilder() {
    this(new ArrayList<>(), new SchemaConfiguration());
  }

  public XmlDataModelBuilder(List aHandlers, SchemaConfiguration aConfiguration) {
    handlers = aHandlers;
    configuration = aConfiguration;
  }

  public SchemaConfiguration getConfiguration() {
    return configuration;
  }

  public void addDependency(TLcdDataModel aDataModel) {
    dependencies.add(aDataModel);
  }
}
