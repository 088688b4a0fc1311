// Stand-in for the host toolkit's raster tile backed by an image.
package com.luciad.format.raster;

import java.awt.image.BufferedImage;

public class ImageTile implements Tile {
  private final BufferedImage image;

  public ImageTile(BufferedImage aImage) {
    image = aImage;
  }

  public BufferedImage getImage() {
    return image;
  }

  public int getWidth() {
    return image.getWidth();
  }

  public int getHeight() {
    return image.getHeight();
  }
}
