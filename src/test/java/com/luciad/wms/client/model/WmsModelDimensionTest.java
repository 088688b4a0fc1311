/*
 * Decodes a model from the server's weather data set and checks that it exposes exactly one time
 * dimension with three values. It then applies a single-instant filter and reads back the
 * dimension that the filter set on the decoded WMSModel. The server is stopped in finally, even
 * when an assertion fails.
 */
package com.luciad.wms.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.luciad.dimension.Dimension;
import com.luciad.dimension.DimensionAxis;
import com.luciad.dimension.DimensionFilter;
import com.luciad.dimension.DimensionInterval;
import com.luciad.dimension.Dimensional;
import com.luciad.model.m;

import java.io.IOException;
import java.time.Instant;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.wmsserver.StandInWmsServer;

class WmsModelDimensionTest {

  @Test
  void timeDimensionIsListedAndFiltered() throws IOException {
    StandInWmsServer server = StandInWmsServer.start(0);
    try {
      m model = new TLcdOGCWMSProxyModelDecoder().decode(server.getUrl() + "?data=weather");
      // The decoder's result itself is cast to Dimensional; the WMSModel inside it is read later
      // as its first element.
      Dimensional dimensional = (Dimensional) model;
      List<Dimension<?>> dimensions = dimensional.getDimensions();
      assertEquals(1, dimensions.size());
      assertEquals(DimensionAxis.TIME, dimensions.get(0).getAxis());
      assertEquals(3, dimensions.get(0).getValues().size());

      Date day = Date.from(Instant.parse("2024-06-02T00:00:00Z"));
      // A single-value interval selects exactly one of the listed instants.
      dimensional.applyDimensionFilter(DimensionFilter.of(DimensionAxis.TIME, DimensionInterval.singleValue(Date.class, day)), 0);
      WMSModel wms = (WMSModel) model.elements().nextElement();
      assertEquals(1, wms.getDimensionCount());
      // The extent holds the filtered instant in ISO-8601 UTC form, so the filter reached the
      // model's WMS dimension.
      assertEquals("2024-06-02T00:00:00Z", wms.getDimension(0).getExtent().getValue(0));
    } finally {
      server.stop();
    }
  }
}
