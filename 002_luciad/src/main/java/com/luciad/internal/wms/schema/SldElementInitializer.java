/*
 * Builds the three SLD element objects into SldElementHolder's fields. Reading SldTypes, WmsTypes
 * and WmsElements fields here starts those classes' initialization if it has not run yet.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aA;
import com.luciad.format.xml.bind.schema.az;

class SldElementInitializer {

  static void initialize() {
    SldElementHolder.DESCRIBE_LAYER = new az(aA.f(SldQNames.DESCRIBE_LAYER), WmsTypes.TEXT_TYPE, WmsElements.EXTENDED_OPERATION);
    SldElementHolder.GET_LEGEND_GRAPHIC = new az(aA.f(SldQNames.GET_LEGEND_GRAPHIC), WmsTypes.TEXT_TYPE, WmsElements.EXTENDED_OPERATION);
    SldElementHolder.USER_DEFINED_SYMBOLIZATION = new az(aA.f(SldQNames.USER_DEFINED_SYMBOLIZATION), SldTypes.USER_DEFINED_SYMBOLIZATION_TYPE, WmsElements.EXTENDED_CAPABILITIES);
  }
}
