// Stand-in for the host toolkit's tile backed by a rendered image; joins the image tile stand-in by subtyping.
package com.luciad.format.raster;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;

public class TLcdRenderedImageTile extends ImageTile implements ILcdTile {
  public TLcdRenderedImageTile(RenderedImage aImage) {
    super(toBufferedImage(aImage));
  }

  private static BufferedImage toBufferedImage(RenderedImage aImage) {
    if (aImage instanceof BufferedImage) {
      return (BufferedImage) aImage;
    }
    BufferedImage image = new BufferedImage(aImage.getWidth(), aImage.getHeight(), BufferedImage.TYPE_INT_ARGB);
    image.createGraphics().drawRenderedImage(aImage, new java.awt.geom.AffineTransform());
    return image;
  }
}
