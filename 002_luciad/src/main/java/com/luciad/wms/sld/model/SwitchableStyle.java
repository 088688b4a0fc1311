package com.luciad.wms.sld.model;

/**
 * A named layer with an enabled property.
 */
public class SwitchableStyle extends Layer {
  /**
   * Enabled by default; kept in a plain field, not through the data type.
   */
  private boolean enabled = true;

  public SwitchableStyle() {
    // Both constructors fix the data type to the named layer type, whatever the content.
    super(SldDataModel.namedLayerType);
  }

  public SwitchableStyle(String name, LayerStyleType[] layerStyleTypes, DescriptorGroup filterConstraints) {
    super(name, layerStyleTypes, filterConstraints, SldDataModel.namedLayerType);
  }

  /**
   * Returns true if this layer is enabled, and false otherwise.
   *
   * @return true if this layer is enabled, and false otherwise
   */
  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Sets whether this layer is enabled.
   *
   * @param value true if this layer is enabled, and false otherwise
   */
  public void setEnabled(boolean value) {
    enabled = value;
  }
}
