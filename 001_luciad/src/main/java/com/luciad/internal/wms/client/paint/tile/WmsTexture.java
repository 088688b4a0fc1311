/*
 * OpenGL texture backed by a BufferedImage that can be updated in place when a new image of
 * compatible layout arrives. Blending is enabled for every texture mode other than DEFAULT.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.view.lightspeed.painter.texture.image.ImageTexture;
import com.luciad.util.TextureMode;

import java.awt.image.BufferedImage;

/**
 * The image and mode fields let updateImage skip work when nothing changed.
 */
class WmsTexture extends ImageTexture {
  private BufferedImage image;
  private TextureMode textureMode;

  public WmsTexture(BufferedImage image, TextureMode textureMode) {
    super("WMSTexture", image, textureMode != TextureMode.DEFAULT, false, false);
    this.image = image;
    this.textureMode = textureMode;
  }

  /**
   * Returns false when the image is not compatible, leaving this texture unchanged, so the caller
   * must create a new texture.
   */
  public boolean updateImage(BufferedImage image, TextureMode textureMode) {
    if (!isCompatible(image)) {
      return false;
    } else {
      // Blending is switched only when the mode actually changes, with the same DEFAULT rule as
      // the constructor.
      if (this.textureMode != textureMode) {
        setBlendingEnabled(textureMode != TextureMode.DEFAULT);
        this.textureMode = textureMode;
      }
      // Identity check: the same image object is not uploaded again.
      if (image != this.image) {
        this.image = image;
        setImage(image);
      }
      return true;
    }
  }
}
