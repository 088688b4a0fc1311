/*
 * Pairs an image and its key with map image settings in final fields; getBounds reads the
 * settings' map bounds on each call, so the tile keeps no bounds of its own.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.shape.Bounded;
import com.luciad.wms.client.model.MapImageSettings;

import java.awt.image.BufferedImage;

class WmsTileImage implements Bounded {
  private final Object key;
  private final BufferedImage image;
  private final MapImageSettings wmsModel;

  public WmsTileImage(Object key, BufferedImage image, MapImageSettings wmsModel) {
    this.key = key;
    this.image = image;
    this.wmsModel = wmsModel;
  }

  public Object getKey() {
    return key;
  }

  public BufferedImage getImage() {
    return image;
  }

  @Override
  public com.luciad.shape.Bounds getBounds() {
    return wmsModel.getMapBounds();
  }

  public MapImageSettings getWmsModel() {
    return wmsModel;
  }
}
