package com.luciad.wms.sld.model;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

/**
 * ({@code net.opengis.sld.super.})
 * The data objects extending this class, ws instances of data type {@code _UserLayer}.
 * <p>
 * This class is a TLcdDataObject, with the following data properties:
 * <ul>
 *   <li> {@code RemoteOWS_InlineFeature} of java type {@link ILcdDataObject}
 * </ul>
 * </p>
 */
abstract class UserLayer extends Layer {

  /**
   * Defaults to the _UserLayer type from SldDataModel.
   */
  public UserLayer() {
    this(SldDataModel.userLayerType);
  }

  public UserLayer(TLcdDataType aDataType) {
    super(aDataType);
  }

  // RemoteOWS_InlineFeature - property accessors

  static final TLcdDataProperty layerObjectProperty = SldDataModel.userLayerType.getDeclaredProperties().get(0);

  /**
   * Index 0 because the inherited LayerType properties are not declared on _UserLayer. The
   * property type is a generic data object, holding a _RemoteOWS or an _InlineFeature.
   */
  ILcdDataObject getLayerObject() {
    return (ILcdDataObject) getValue(layerObjectProperty);
  }

  void setLayerObject(ILcdDataObject aValue) {
    setValue(layerObjectProperty, aValue);
  }
}
