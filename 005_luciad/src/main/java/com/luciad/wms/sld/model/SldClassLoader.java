package com.luciad.wms.sld.model;

import com.luciad.datamodel.TLcdDataType;

class SldClassLoader {

  private SldClassLoader() {
  }

  /**
   * Its only caller is SldDataModel's static block, whose condition never holds, so these
   * null-typed objects are not built in practice.
   */
  static void loadClasses() {
    // Touch each class, by instantiating a temporary object,
    // so that their static code is executed.
    new InlineFeature((TLcdDataType) null);
    new Extent((TLcdDataType) null);
    new UserLayer((TLcdDataType) null);
    new LayerFeatureConstraints((TLcdDataType) null);
    new NamedStyle((TLcdDataType) null);
    new UserStyle((TLcdDataType) null);
    new RemoteOws((TLcdDataType) null);
    new FeatureTypeConstraint((TLcdDataType) null);
    new StyledLayerDescriptor((TLcdDataType) null);
  }
}
