// Stand-in for the host toolkit's Filter 1.1 data model bound to XML: configuring it registers the filter codec
// (ogc:Filter kept as read) on the decoder or encoder.
package com.luciad.internal.ogc.filter.xml;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataModelBuilder;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLSchemaMappingAnnotation;
import com.luciad.ogc.filter.model.TLcdOGCFilterDataTypes;
import com.luciad.ogc.filter.xml.TLcdOGCFilterDecoderLibrary;
import com.luciad.ogc.filter.xml.TLcdOGCFilterEncoderLibrary;

public final class TLinOGCFilter11DataTypes {

  private static final TLcdDataModel MODEL = create();

  private TLinOGCFilter11DataTypes() {
  }

  public static TLcdDataModel getDataModelWithDirectMapping() {
    return MODEL;
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder(TLinOGCFilterConstants.OGC_NS);
    b.addDependency(TLcdOGCFilterDataTypes.getDataModel());
    b.annotate(new TLcdXMLSchemaMappingAnnotation(null, new TLcdOGCFilterDecoderLibrary(), new TLcdOGCFilterEncoderLibrary()));
    return b.createDataModel();
  }
}
