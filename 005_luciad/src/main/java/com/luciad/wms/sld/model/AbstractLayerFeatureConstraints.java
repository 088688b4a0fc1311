/*
 * Data object for the _LayerFeatureConstraints type, whose only property at index 0 is the
 * FeatureTypeConstraint list, which the model marks as non-nullable. getFeatureTypeConstraints
 * returns that list, and there is no setter.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

abstract class AbstractLayerFeatureConstraints extends TLcdDataObject {

  static final TLcdDataProperty featureTypeConstraintsProperty = SldDataModel.layerFeatureConstraintsType.getDeclaredProperties().get( 0 );

  public AbstractLayerFeatureConstraints() {
    this( SldDataModel.layerFeatureConstraintsType );
  }

  public AbstractLayerFeatureConstraints( TLcdDataType aDataType ) {
    super( aDataType );
  }

  public List<FeatureTypeConstraint> getFeatureTypeConstraints() {
    return (List<FeatureTypeConstraint>) getValue( featureTypeConstraintsProperty );
  }
}
