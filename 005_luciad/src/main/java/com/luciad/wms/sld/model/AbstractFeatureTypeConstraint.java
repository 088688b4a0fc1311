/*
 * Data object for the _FeatureTypeConstraint type holding a feature type QName, a Filter and a
 * list of extents, all accessed through getValue and setValue. The properties are looked up by
 * positions 0, 1 and 2, which match the order FeatureTypeName, Filter, Extent in which
 * SldDataModel declares them.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.filter.model.Filter;

import java.util.List;

import javax.xml.namespace.QName;

abstract class AbstractFeatureTypeConstraint extends TLcdDataObject {

  static final TLcdDataProperty featureTypeNameProperty = SldDataModel.featureTypeConstraintType.getDeclaredProperties().get( 0 );
  static final TLcdDataProperty filterProperty = SldDataModel.featureTypeConstraintType.getDeclaredProperties().get( 1 );
  static final TLcdDataProperty extentsProperty = SldDataModel.featureTypeConstraintType.getDeclaredProperties().get( 2 );

  public AbstractFeatureTypeConstraint() {
    this( SldDataModel.featureTypeConstraintType );
  }

  public AbstractFeatureTypeConstraint( TLcdDataType dataType ) {
    super( dataType );
  }

  public QName getFeatureTypeName() {
    return (QName) getValue( featureTypeNameProperty );
  }

  public void setFeatureTypeName( QName aValue ) {
    setValue( featureTypeNameProperty, aValue );
  }

  public Filter getFilter() {
    return (Filter) getValue( filterProperty );
  }

  public void setFilter( Filter aValue ) {
    setValue( filterProperty, aValue );
  }

  /**
   * There is no setter, so the extents are reached only through the list returned here. The model
   * declares that list's elements as _Extent objects.
   */
  public List<NamedValue> getExtents() {
    return (List<NamedValue>) getValue( extentsProperty );
  }
}
