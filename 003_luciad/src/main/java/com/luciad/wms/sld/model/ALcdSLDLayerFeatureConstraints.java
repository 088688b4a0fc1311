/*
 * Abstract data object holding the list of feature type constraints of a layer, kept in the single
 * property of TLcdSLDDataTypes.LayerFeatureConstraints.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

/**
 * @suppress
 */
abstract class ALcdSLDLayerFeatureConstraints extends TLcdDataObject {
  static final TLcdDataProperty FEATURE_TYPE_CONSTRAINTS_PROPERTY = TLcdSLDDataTypes.LayerFeatureConstraints.getDeclaredProperties().get(0);

  public ALcdSLDLayerFeatureConstraints() {
    this(TLcdSLDDataTypes.LayerFeatureConstraints);
  }

  public ALcdSLDLayerFeatureConstraints(TLcdDataType aType) {
    super(aType);
  }

  /**
   * No setter exists; constraints are added or removed through this returned list.
   */
  public List<TLcdSLDFeatureTypeConstraint> getFeatureTypeConstraint() {
    return (List<TLcdSLDFeatureTypeConstraint>) getValue(FEATURE_TYPE_CONSTRAINTS_PROPERTY);
  }
}
