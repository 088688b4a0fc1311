// Stand-in for the host toolkit's 2D view: paints its layers into a BufferedImage through a view-to-world transformation.
package com.luciad.view.gxy;

import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.ViewReference;
import com.luciad.view.XYWorldReference;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host toolkit's 2D view: a width and height in pixels, a world reference, a
 * view-to-world transformation and a list of layers, painted (bottom layer first) into a
 * BufferedImage.
 */
public class GXYView implements ILcdGXYView {
  private final int width;
  private final int height;
  private final XYWorldReference worldReference;
  private final ViewXYWorldTransformation transformation = new ViewXYWorldTransformation();
  private final List<GXYLayer> layers = new ArrayList<>();
  private Color background = Color.WHITE;

  public GXYView(int aWidth, int aHeight, XYWorldReference aWorldReference) {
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

  public Color getBackground() {
    return background;
  }

  public void setBackground(Color aBackground) {
    background = aBackground;
  }

  public XYWorldReference cvH() {
    return getXYWorldReference();
  }

  public XYWorldReference getXYWorldReference() {
    return worldReference;
  }

  public ViewReference getViewReference() {
    return worldReference;
  }

  /** The view-to-world transformation under its plain name. */
  public ILcdGXYViewXYWorldTransformation getGXYViewXYWorldTransformation() {
    return transformation;
  }

  public ViewXYWorldTransformation getViewXYWorldTransformation() {
    return transformation;
  }

  /** Centres the given world bounds (in the world reference) in the view, as large as fits. */
  public void fitToWorldBounds(Bounds aWorldBounds) {
    double scale = Math.min(width / aWorldBounds.getWidth(), height / aWorldBounds.getHeight());
    transformation.setScale(scale);
    transformation.setViewOrigin(new java.awt.Point(width / 2, height / 2));
    transformation.setWorldOrigin(new XYPoint(aWorldBounds.getLocation().getX() + aWorldBounds.getWidth() / 2,
                                              aWorldBounds.getLocation().getY() + aWorldBounds.getHeight() / 2));
  }

  public void addGXYLayer(GXYLayer aLayer) {
    layers.add(aLayer);
  }

  public int layerCount() {
    return layers.size();
  }

  public GXYLayer getLayer(int aIndex) {
    return layers.get(aIndex);
  }

  /** Paints the background and every visible layer, bottom layer first, with repaint mode 1 (bodies). */
  public BufferedImage paintToImage() {
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    try {
      if (background != null) {
        g.setColor(background);
        g.fillRect(0, 0, width, height);
      }
      for (GXYLayer layer : layers) {
        if (layer.isVisible()) {
          layer.paint(g, 1, this);
        }
      }
    } finally {
      g.dispose();
    }
    return image;
  }
}
