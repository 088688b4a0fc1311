// Stand-in for the host toolkit's GL image texture (plain: keeps the image, binding does nothing).
package com.luciad.internal.view.lightspeed.painter.texture.image;

import java.awt.image.BufferedImage;

public class ImageTexture {
  private BufferedImage image;
  private boolean blending;

  public ImageTexture(String aName, BufferedImage aImage, boolean aBlending, boolean a, boolean b) {
    image = aImage;
    blending = aBlending;
  }

  public boolean isCompatible(BufferedImage aImage) {
    return aImage.getWidth() == image.getWidth() && aImage.getHeight() == image.getHeight();
  }

  public void setImage(BufferedImage aImage) {
    image = aImage;
  }

  public void setBlendingEnabled(boolean aBlending) {
    blending = aBlending;
  }

  public void bind(com.luciad.view.c.a.l aDrawable) {
  }

  public void unbind(com.luciad.view.c.a.l aDrawable) {
  }

  public int egi() {
    return image.getWidth();
  }

  public int egj() {
    return image.getHeight();
  }
}
