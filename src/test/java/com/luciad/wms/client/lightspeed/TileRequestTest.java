package com.luciad.wms.client.lightspeed;

import com.luciad.internal.wms.client.paint.PainterAccessor;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.wms.client.model.MapImageSettings;
import com.luciad.wms.client.model.QueryPosition;
import org.junit.jupiter.api.Test;

import java.awt.Color;

import static org.junit.jupiter.api.Assertions.assertSame;

/** The pick request of the OpenGL layer: the painters hand their result to it through the accessor the request registers. */
class TileRequestTest {
  @Test
  void aPickResultHandedThroughThePaintersAccessorLandsInTheRequest() {
    TileRequest request = new TileRequest(12, 34);
    QueryPosition position = QueryPosition.builder().setCoordinates(5, 6).setContext(
        MapImageSettings.newBuilder().setImageSize(10, 10).setMapReference(new TLcdGeodeticReference())
                        .setMapBounds(new XYBounds(0, 0, 1, 1)).setBackgroundColor(Color.WHITE).build()).build();
    PainterAccessor.getAccessor().setResult(request, position);
    assertSame(position, request.getResult());
  }
}
