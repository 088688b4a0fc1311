// Stand-in for the host toolkit's Lightspeed (OpenGL) view, plain: no GL; it holds its size, world reference and world bounds, and paints its layers by calling their painters.
package com.luciad.view.lightspeed;

import com.luciad.shape.shape2D.XYPoint;

import java.util.ArrayList;
import java.util.List;

public class View {
  private final int width;
  private final int height;
  private final com.luciad.view.XYZWorldReference worldReference;
  private com.luciad.shape.Bounds worldBounds;
  private final List<com.luciad.view.lightspeed.layer.ModelLayer> layers = new ArrayList<>();
  private final Services services = new Services();
  private int invalidationCount;

  public View(int aWidth, int aHeight, com.luciad.view.XYZWorldReference aWorldReference) {
    width = aWidth;
    height = aHeight;
    worldReference = aWorldReference;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public com.luciad.view.XYZWorldReference getXYZWorldReference() {
    return worldReference;
  }

  /** The world area the view shows: its lower-left corner is the view's bottom-left pixel. */
  public void setWorldBounds(com.luciad.shape.Bounds aBounds) {
    worldBounds = aBounds;
  }

  public com.luciad.shape.Bounds getWorldBounds() {
    return worldBounds;
  }

  public XYPoint viewToWorld(double aX, double aY) {
    return new XYPoint(worldBounds.getLocation().getX() + aX * worldBounds.getWidth() / width,
                       worldBounds.getLocation().getY() + (height - aY) * worldBounds.getHeight() / height);
  }

  public XYPoint worldToView(double aX, double aY) {
    return new XYPoint((aX - worldBounds.getLocation().getX()) * width / worldBounds.getWidth(),
                       height - (aY - worldBounds.getLocation().getY()) * height / worldBounds.getHeight());
  }

  public WorldToViewTransformation getWorldToViewTransformation() {
    return new WorldToViewTransformation();
  }

  public void addLayer(com.luciad.view.lightspeed.layer.ModelLayer aLayer) {
    layers.add(aLayer);
  }

  public int getLayerCount() {
    return layers.size();
  }

  public com.luciad.view.lightspeed.layer.ModelLayer getLayer(int aIndex) {
    return layers.get(aIndex);
  }

  /** Paints every layer once (no GL: the painters do their work, drawing calls do nothing). */
  public void paint() {
    for (com.luciad.view.lightspeed.layer.ModelLayer layer : layers) {
      layer.paint(this);
    }
  }

  public int getInvalidationMode() {
    return 0;
  }

  public void invalidate(int aMode, Object aSource, String aMessage) {
    invalidationCount++;
  }

  public Services cpM() {
    return services;
  }

  /** The view's services: here only its texture cache. */
  public static class Services {
    private final com.luciad.view.lightspeed.j.c.b textures = new com.luciad.view.lightspeed.j.c.b();

    public com.luciad.view.lightspeed.j.c.b ftO() {
      return textures;
    }
  }

  /** World to view pixels. */
  public class WorldToViewTransformation {
    public void transformBounds(com.luciad.shape.Bounds aWorld, com.luciad.shape.shape3D.EditableBounds3D aResult) {
      XYPoint a = worldToView(aWorld.getLocation().getX(), aWorld.getLocation().getY());
      XYPoint b = worldToView(aWorld.getLocation().getX() + aWorld.getWidth(), aWorld.getLocation().getY() + aWorld.getHeight());
      aResult.move3D(new XYPoint(Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY())));
      aResult.setWidth(Math.abs(b.getX() - a.getX()));
      aResult.setHeight(Math.abs(b.getY() - a.getY()));
    }
  }
}
