package com.luciad.internal.ogc.sld.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;
import com.luciad.internal.wms.sld.xml.TLinSLDStyledLayerDescriptorXMLDataTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the data models an SLD codec is configured with.
 */
public interface ILinSLDDataModelProvider {

  /**
   * Returns the SLD data models: the SLD 1.1 model and the SLD model that binds the StyledLayerDescriptor element to
   * {@code TLcdSLDStyledLayerDescriptor}.
   *
   * @return a new, modifiable list
   */
  static List<TLcdDataModel> collectSLDDataModels() {
    List<TLcdDataModel> result = new ArrayList<>();
    result.add( TLinSLD11DataTypes.getDataModel() );
    result.add( TLinSLDStyledLayerDescriptorXMLDataTypes.getDataModel() );
    return result;
  }
}
