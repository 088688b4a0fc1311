package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code LayerType}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code Name} of java type {@link String}
 *   <li> {@code LayerFeatureConstraints} of java type {@link DescriptorGroup}
 *   <li> {@code NamedStyle_UserStyle} of java type {@link LayerStyleType LayerStyleType[]}
 * </ul>
 * </p>
 */
public abstract class Layer extends TLcdDataObject {

  /**
   * A null aStyles adds no styles. Styles are appended in array order, and null elements are added
   * as they are. The name and feature constraints are set even when null.
   */
  public Layer(String aName, LayerStyleType [] aStyles, DescriptorGroup aFeatureConstrains, TLcdDataType aDataType) {
    super(aDataType);
    setName(aName);
    if (aStyles != null) {
      for (int i = 0; i < aStyles.length; i++) {
        addStyle(aStyles[i]);
      }
    }
    setFeatureConstraints(aFeatureConstrains);
  }

  /**
   * LayerType is declared abstract in SldDataModel, so callers pass the concrete layer type here.
   */
  public Layer(TLcdDataType aDataType) {
    super(aDataType);
  }

  /**
   * Indexes 0, 1 and 2 (Name, LayerFeatureConstraints, NamedStyle_UserStyle) follow the
   * addProperty order for LayerType in SldDataModel.
   */
  static final TLcdDataProperty nameProperty = SldDataModel.layerType.getDeclaredProperties().get(0);

  public String getName() {
    return (String) getValue(nameProperty);
  }

  public void setName(String aValue) {
    setValue(nameProperty, aValue);
  }

  static final TLcdDataProperty featureConstraintsProperty = SldDataModel.layerType.getDeclaredProperties().get(1);

  public DescriptorGroup getFeatureConstraints() {
    return (DescriptorGroup) getValue(featureConstraintsProperty);
  }

  public void setFeatureConstraints(DescriptorGroup aNamedStyle) {
    setValue(featureConstraintsProperty, aNamedStyle);
  }

  static final TLcdDataProperty stylesProperty = SldDataModel.layerType.getDeclaredProperties().get(2);

  public int getStyleCount() {
    return getStyleList().size();
  }

  List<LayerStyleType> getStyleList() {
    return (List<LayerStyleType>) getValue(stylesProperty);
  }

  /**
   * Throws for aIndex below 0 or not below getStyleCount().
   */
  public LayerStyleType getStyle(int aIndex) throws IndexOutOfBoundsException {
    return getStyleList().get(aIndex);
  }

  /**
   * Appends to the stored list itself, so the style becomes part of this layer.
   */
  public void addStyle(LayerStyleType aDescriptorGroup) {
    getStyleList().add(aDescriptorGroup);
  }

  /**
   * Removes only the first element equal to the argument. Absent styles are ignored.
   */
  public void removeStyle(LayerStyleType aDescriptorGroup) {
    getStyleList().remove(aDescriptorGroup);
  }
}
