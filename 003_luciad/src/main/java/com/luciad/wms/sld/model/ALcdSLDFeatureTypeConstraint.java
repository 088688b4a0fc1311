/*
 * Abstract data object for an SLD feature type constraint: a feature type QName, an optional OGC
 * filter and a list of extents. Each accessor reads or writes one of three properties fetched by
 * position from TLcdSLDDataTypes.FeatureTypeConstraint.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.filter.model.TLcdOGCFilter;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * @suppress
 */
abstract class ALcdSLDFeatureTypeConstraint extends TLcdDataObject {
  /**
   * Indices 0, 1 and 2 must follow the declared property order of FeatureTypeConstraint, or the
   * casts in the getters fail.
   */
  static final TLcdDataProperty FEATURE_TYPE_NAME_PROPERTY = TLcdSLDDataTypes.FeatureTypeConstraint.getDeclaredProperties().get(0);
  static final TLcdDataProperty FILTER_PROPERTY = TLcdSLDDataTypes.FeatureTypeConstraint.getDeclaredProperties().get(1);
  static final TLcdDataProperty EXTENT_PROPERTY = TLcdSLDDataTypes.FeatureTypeConstraint.getDeclaredProperties().get(2);

  public ALcdSLDFeatureTypeConstraint() {
    this(TLcdSLDDataTypes.FeatureTypeConstraint);
  }

  public ALcdSLDFeatureTypeConstraint(TLcdDataType aType) {
    super(aType);
  }

  public QName getFeatureTypeQName() {
    return (QName) getValue(FEATURE_TYPE_NAME_PROPERTY);
  }

  public void setFeatureTypeQName(QName aValue) {
    setValue(FEATURE_TYPE_NAME_PROPERTY, aValue);
  }

  public TLcdOGCFilter getOGCFilter() {
    return (TLcdOGCFilter) getValue(FILTER_PROPERTY);
  }

  public void setOGCFilter(TLcdOGCFilter aValue) {
    setValue(FILTER_PROPERTY, aValue);
  }

  /**
   * There is no setter; the list returned is the value held under EXTENT_PROPERTY, and callers
   * change extents through it.
   */
  public List<TLcdSLDExtent> getExtent() {
    return (List<TLcdSLDExtent>) getValue(EXTENT_PROPERTY);
  }
}
