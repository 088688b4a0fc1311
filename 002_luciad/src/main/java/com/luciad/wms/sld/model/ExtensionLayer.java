package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * Inline feature that can be used as the layer object of a {@link UserLayer2}.
 */
public class ExtensionLayer extends InlineFeature {

  /**
   * Creates a new, empty ExtensionLayer object.
   */
  public ExtensionLayer() {
  }

  public ExtensionLayer(TLcdDataType aType) {
    super(aType);
  }
}
