package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _LayerFeatureConstraints}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code FeatureTypeConstraint} of java type {@link NamedDescriptor NamedDescriptor[]}
 * </ul>
 * </p>
 */
abstract class LayerFeatureConstraints extends TLcdDataObject {

  /**
   * Defaults to the _LayerFeatureConstraints type from SldDataModel.
   */
  public LayerFeatureConstraints() {
    this(SldDataModel.layerFeatureConstraintsType);
  }

  public LayerFeatureConstraints(TLcdDataType aDataType) {
    super(aDataType);
  }

  static final TLcdDataProperty constraintsProperty = SldDataModel.layerFeatureConstraintsType.getDeclaredProperties().get(0);

  /**
   * FeatureTypeConstraint is the only declared property and is non-nullable. Constraints are
   * managed through this list, which has no setter.
   */
  public List<NamedDescriptor> getConstraints() {
    return (List<NamedDescriptor>) getValue(constraintsProperty);
  }
}
