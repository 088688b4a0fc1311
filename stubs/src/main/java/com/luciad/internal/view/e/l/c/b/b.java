// Stand-in for the host toolkit's terrain node of a tile set: picks the world point under a view point and the tile there.
package com.luciad.internal.view.e.l.c.b;

import com.luciad.earth.tileset.TileSet;
import com.luciad.internal.view.e.l.h.TerrainTiles;
import com.luciad.internal.view.e.l.h.v;
import com.luciad.internal.view.lightspeed.painter.terrain.TerrainNode;
import com.luciad.internal.view.lightspeed.picking.result.TouchResult;
import com.luciad.shape.Point;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.lightspeed.r;

public class b implements com.luciad.internal.view.e.l.h.k, com.luciad.internal.view.e.l.c.a {
  private final v representation;
  private final com.luciad.internal.view.e.l.c.e painter;
  private r context;

  public b(v aRepresentation, com.luciad.internal.view.e.l.c.c aCache, e aRenderer, com.luciad.internal.view.e.l.c.m aFactory,
           com.luciad.internal.view.e.l.c.e aPainter) {
    representation = aRepresentation;
    painter = aPainter;
  }

  public void setContext(r aContext) {
    context = aContext;
  }

  public com.luciad.internal.view.e.l.c.e getPainter() {
    return painter;
  }

  public Object getDomainObject() {
    return representation.getDomainObject();
  }

  public void mg(boolean aEnabled) {
  }

  protected void fF(Object aKey) {
  }

  public com.luciad.view.lightspeed.m.a.a.d dXF() {
    return null;
  }

  public StyleContext getStyleContext() {
    return () -> null;
  }

  public TouchResult pick(Object aViewPoint, double aRadius, Object aState) {
    Point p = (Point) aViewPoint;
    return new TouchResult(context.getView().viewToWorld(p.getX(), p.getY()));
  }

  /** The tile (of the level the view paints) under a view point. */
  public com.luciad.internal.view.e.i.c.a a(Object aViewPoint, double aRadius, Object aState) {
    if (!(getDomainObject() instanceof TileSet)) {
      return null;
    }
    TileSet tileSet = (TileSet) getDomainObject();
    Point p = (Point) aViewPoint;
    XYPoint world = context.getView().viewToWorld(p.getX(), p.getY());
    if (tileSet.getLevelCount() == 0) {
      return null;
    }
    long[] tile = TerrainTiles.tileAt(tileSet, TerrainTiles.levelFor(tileSet, context.getView()), world.getX(), world.getY());
    return tile == null ? null : new com.luciad.internal.view.e.i.c.a((int) tile[0], tile[1], tile[2], world);
  }
}
