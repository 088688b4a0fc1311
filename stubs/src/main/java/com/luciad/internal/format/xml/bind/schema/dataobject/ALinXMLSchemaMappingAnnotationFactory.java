// Stand-in for the host toolkit's factory of the XML mapping annotation of a data model; the mapping library is created
// when first asked for, because it usually needs the finished model.
package com.luciad.internal.format.xml.bind.schema.dataobject;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedMappingLibrary;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaMappingAnnotation;

public abstract class ALinXMLSchemaMappingAnnotationFactory implements TLcdDataModelBuilder.DataModelAnnotationFactory<TLcdXMLSchemaMappingAnnotation> {

  private final String fPrefix;
  private final String fSchemaLocation;

  protected ALinXMLSchemaMappingAnnotationFactory(String aPrefix, String aSchemaLocation) {
    fPrefix = aPrefix;
    fSchemaLocation = aSchemaLocation;
  }

  public String getPrefix() {
    return fPrefix;
  }

  public String getSchemaLocation() {
    return fSchemaLocation;
  }

  public abstract ILcdXMLSchemaBasedMappingLibrary createMappingLibrary();

  @Override
  public TLcdXMLSchemaMappingAnnotation createAnnotation(TLcdDataModel aDataModel) {
    return new LazyMappingAnnotation(this);
  }

  /** The annotation this factory gives: its mapping library is created on first use. */
  public static final class LazyMappingAnnotation extends TLcdXMLSchemaMappingAnnotation {
    private final ALinXMLSchemaMappingAnnotationFactory fFactory;
    private ILcdXMLSchemaBasedMappingLibrary fLibrary;

    LazyMappingAnnotation(ALinXMLSchemaMappingAnnotationFactory aFactory) {
      super(null, null, null);
      fFactory = aFactory;
    }

    public ALinXMLSchemaMappingAnnotationFactory getFactory() {
      return fFactory;
    }

    @Override
    public synchronized ILcdXMLSchemaBasedMappingLibrary getMappingLibrary() {
      if (fLibrary == null) {
        fLibrary = fFactory.createMappingLibrary();
      }
      return fLibrary;
    }
  }
}
