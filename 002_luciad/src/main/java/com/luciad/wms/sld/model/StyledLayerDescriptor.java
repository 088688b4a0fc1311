package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;
import com.luciad.ogc.sld.b.R;

import java.util.List;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _StyledLayerDescriptor}.
 * <p/>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 * <li> {@code version} of java type {@link String}
 * <li> {@code Name} of java type {@link String}
 * <li> {@code Description} of java type {@link com.luciad.ogc.sld.b.R}
 * <li> {@code Layer} of java type {@link Layer Layer[]}
 * </ul>
 * </p>
 */
abstract class StyledLayerDescriptor extends TLcdDataObject {

  /**
   * Defaults to the _StyledLayerDescriptor type from SldDataModel.
   */
  public StyledLayerDescriptor() {
    this(SldDataModel.styledLayerDescriptorType);
  }

  public StyledLayerDescriptor(TLcdDataType aDataType) {
    super(aDataType);
  }

  /**
   * Indexes follow the addProperty order: version 0, Name 1, Description 2, Layer 3. The
   * lower-case version matches the property name declared there.
   */
  static final TLcdDataProperty versionProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get(0);

  public String getVersion() {
    return (String) getValue(versionProperty);
  }

  public void setVersion(String aValue) {
    setValue(versionProperty, aValue);
  }

  // Name - property accessors

  static final TLcdDataProperty nameProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get(1);

  /**
   * Name is the only one of these properties not declared non-nullable, so it may be null.
   */
  public String getName() {
    return (String) getValue(nameProperty);
  }

  public void setName(String aValue) {
    setValue(nameProperty, aValue);
  }

  // Description - property accessors

  static final TLcdDataProperty descriptionProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get(2);

  public R getDescription() {
    return (R) getValue(descriptionProperty);
  }

  public void setDescription(R aValue) {
    setValue(descriptionProperty, aValue);
  }

  // Layers property accessors

  static final TLcdDataProperty layersProperty = SldDataModel.styledLayerDescriptorType.getDeclaredProperties().get(3);

  /**
   * Holds NamedLayerType and _UserLayer instances, both subtypes of LayerType. Layers are added
   * through this list, which has no setter.
   */
  public List<Layer> getLayers() {
    return (List<Layer>) getValue(layersProperty);
  }
}
