/*
 * Abstract base for an SLD layer with a name, an ordered list of layer styles and layer feature
 * constraints. All three values live in properties of TLcdSLDDataTypes.LayerType fetched by
 * position. The style count, lookup, add and remove methods all go through the one list that
 * getLayerStyleList returns.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.List;

/**
 * @suppress
 */
public abstract class ALcdSLDLayer extends TLcdDataObject {
  static final TLcdDataProperty NAME_PROPERTY = TLcdSLDDataTypes.LayerType.getDeclaredProperties().get(0);
  static final TLcdDataProperty LAYER_FEATURE_CONSTRAINTS_PROPERTY = TLcdSLDDataTypes.LayerType.getDeclaredProperties().get(1);
  static final TLcdDataProperty LAYER_STYLES_PROPERTY = TLcdSLDDataTypes.LayerType.getDeclaredProperties().get(2);

  /**
   * Sets the name first, then appends the styles in array order, then sets the constraints; a null
   * styles array adds nothing, while null constraints are stored as given.
   */
  public ALcdSLDLayer(String aName, ALcdSLDLayerStyle[] aSLDLayerStyles, TLcdSLDLayerFeatureConstraints aLayerFeatureConstraints, TLcdDataType aType) {
    super(aType);
    setName(aName);
    if (aSLDLayerStyles != null) {
      for (int i = 0; i < aSLDLayerStyles.length; i++) {
        addLayerStyle(aSLDLayerStyles[i]);
      }
    }
    setLayerFeatureConstraint(aLayerFeatureConstraints);
  }

  public ALcdSLDLayer(TLcdDataType aType) {
    super(aType);
  }

  public String getName() {
    return (String) getValue(NAME_PROPERTY);
  }

  public void setName(String aLayerName) {
    setValue(NAME_PROPERTY, aLayerName);
  }

  /**
   * Counts the entries of the stored style list.
   */
  public int getLayerStyleCount() {
    return getLayerStyleList().size();
  }

  List<ALcdSLDLayerStyle> getLayerStyleList() {
    return (List<ALcdSLDLayerStyle>) getValue(LAYER_STYLES_PROPERTY);
  }

  /**
   * Delegates to List.get, so an index outside 0 to count minus 1 throws.
   */
  public ALcdSLDLayerStyle getLayerStyle(int aIndex) throws IndexOutOfBoundsException {
    return getLayerStyleList().get(aIndex);
  }

  public void addLayerStyle(ALcdSLDLayerStyle aLayerStyle) {
    getLayerStyleList().add(aLayerStyle);
  }

  /**
   * Removes only the first entry that equals the argument and does nothing if none matches.
   */
  public void removeLayerStyle(ALcdSLDLayerStyle aLayerStyle) {
    getLayerStyleList().remove(aLayerStyle);
  }

  public TLcdSLDLayerFeatureConstraints getLayerFeatureConstraint() {
    return (TLcdSLDLayerFeatureConstraints) getValue(LAYER_FEATURE_CONSTRAINTS_PROPERTY);
  }

  public void setLayerFeatureConstraint(TLcdSLDLayerFeatureConstraints aLayerFeatureConstraints) {
    setValue(LAYER_FEATURE_CONSTRAINTS_PROPERTY, aLayerFeatureConstraints);
  }
}
