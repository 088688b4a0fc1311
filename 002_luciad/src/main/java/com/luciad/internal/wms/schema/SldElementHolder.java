package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.az;

/**
 * Other classes only see these fields after the initializer has assigned them.
 */
class SldElementHolder {

  static az DESCRIBE_LAYER;
  static az GET_LEGEND_GRAPHIC;
  static az USER_DEFINED_SYMBOLIZATION;

  // The fields are assigned by the initializer class.
  static {
    SldElementInitializer.initialize();
  }
}
