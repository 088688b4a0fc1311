/*
 * Carries a fixed tile width and height and stores one QueryPosition, which stays null until
 * package code calls setTile and is then reported by getResult.
 */
package com.luciad.wms.client.lightspeed;

import com.luciad.view.lightspeed.h.a;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.internal.wms.client.paint.PainterAccessor;
import com.luciad.wms.client.model.QueryPosition;

import java.util.Collections;

/**
 * A query with a fixed width and height that holds a single result.
 */
public class TileRequest extends a<QueryPosition> {

  static {
    // Runs once when the class is initialised, so the accessor is installed before any TileRequest
    // exists.
    PainterAccessor.setAccessor(new c());
  }

  private final int width;
  private final int height;
  private QueryPosition tile = null;

  public TileRequest(int aWidth, int aHeight) {
    com.luciad.internal.view.e.n.a.ejp().a(this, true, Collections.singletonList(S.TkM));
    width = aWidth;
    height = aHeight;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public QueryPosition getTile() {
    return tile;
  }

  /**
   * Package-private and final, so only code in this package can fill in the result.
   */
  final void setTile(QueryPosition aTemplate) {
    tile = aTemplate;
  }

  @Override
  public Object getResult() {
    return getTile();
  }
}
