package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _FeatureTypeConstraint}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code FeatureTypeName} of java type {@link QName}
 *   <li> {@code Filter} of java type {@link com.luciad.ogc.b.b.i}
 *   <li> {@code Extent} of java type {@link NamedValue NamedValue[]}
 * </ul>
 * </p>
 */
abstract class FeatureTypeConstraint extends TLcdDataObject {

  /**
   * Defaults to the _FeatureTypeConstraint type from SldDataModel.
   */
  public FeatureTypeConstraint() {
    this(SldDataModel.featureTypeConstraintType);
  }

  public FeatureTypeConstraint(TLcdDataType aDataType) {
    super(aDataType);
  }

  // FeatureTypeName property accessors

  static final TLcdDataProperty typeNameProperty = SldDataModel.featureTypeConstraintType.getDeclaredProperties().get(0);

  /**
   * The property indexes 0, 1 and 2 (FeatureTypeName, Filter, Extent) follow the addProperty order
   * in SldDataModel. Reordering there breaks these accessors.
   */
  public QName getTypeName() {
    return (QName) getValue(typeNameProperty);
  }

  public void setTypeName(QName aValue) {
    setValue(typeNameProperty, aValue);
  }

  // Filter - filter condition constraint on the features - property accessors

  static final TLcdDataProperty filterProperty = SldDataModel.featureTypeConstraintType.getDeclaredProperties().get(1);

  public com.luciad.ogc.b.b.i getFilter() {
    return (com.luciad.ogc.b.b.i) getValue(filterProperty);
  }

  public void setFilter(com.luciad.ogc.b.b.i aValue) {
    setValue(filterProperty, aValue);
  }

  // Extent - property accessors

  static final TLcdDataProperty extentsProperty = SldDataModel.featureTypeConstraintType.getDeclaredProperties().get(2);

  /**
   * There is no setter for Extent, so entries are added and removed through the returned list. Its
   * elements are _Extent data objects.
   */
  public List<NamedValue> getExtents() {
    return (List<NamedValue>) getValue(extentsProperty);
  }

}
