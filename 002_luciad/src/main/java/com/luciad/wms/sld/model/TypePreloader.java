/*
 * Constructs one throwaway instance of each of nine SLD model classes through its data-type
 * constructor with a null type, so that every one of those classes is loaded and initialized once
 * preload runs.
 */
package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

/**
 * Helper class for preloading the SLD model classes.
 */
class TypePreloader {

  /**
   * The private constructor keeps the class static-only; callers use preload directly.
   */
  private TypePreloader() {
  }

  static void preload() {
    new NamedEntity((TLcdDataType) null);
    new UserStyle2((TLcdDataType) null);
    new ExtensionLayer((TLcdDataType) null);
    new DescriptorGroup((TLcdDataType) null);
    new NamedValue((TLcdDataType) null);
    new NamedDescriptor((TLcdDataType) null);
    new NamedLayerRef((TLcdDataType) null);
    new SldDocument((TLcdDataType) null);
    new UserLayer2((TLcdDataType) null);
  }
}
