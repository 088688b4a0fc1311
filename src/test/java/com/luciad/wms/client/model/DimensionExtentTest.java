/*
 * Checks that a dimension extent holds either single values or intervals but not both, and that it
 * refuses an interval with a null part.
 */
package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DimensionExtentTest {

  @Test
  void valuesAndIntervalsDoNotMix() {
    DimensionExtent extent = new DimensionExtent();
    extent.addValue("2020-01-01");
    assertFalse(extent.canAddInterval(new String[]{"a", "b", "P1D"}));
    assertThrows(IllegalStateException.class, () -> extent.addInterval(new String[]{"a", "b", "P1D"}));
    // Removing the only value empties the extent, after which an interval is accepted. The array
    // holds start, end and an ISO 8601 period.
    extent.removeValue(0);
    extent.addInterval(new String[]{"2020-01-01", "2020-12-31", "P1D"});
    assertEquals(1, extent.getIntervalCount());
    assertFalse(extent.canAddValue("x"));
    assertFalse(extent.canAddInterval(new String[]{"a", null, "c"}));
  }
}
