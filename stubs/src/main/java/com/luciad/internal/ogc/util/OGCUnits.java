// Stand-in for the host toolkit's OGC unit helper: the unit of measure of a WMS dimension.
package com.luciad.internal.ogc.util;

import com.luciad.util.iso19103.UnitOfMeasure;

public final class OGCUnits {
  private OGCUnits() {
  }

  public static UnitOfMeasure toUnitOfMeasure(String aDefaultValue, String aUnit) {
    return new UnitOfMeasure(aUnit == null ? "" : aUnit, aUnit == null ? "" : aUnit);
  }
}
