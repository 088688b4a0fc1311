// Stand-in for the host toolkit's image helpers.
package com.luciad.internal.earth.util;

import java.awt.image.BufferedImage;

public final class ImageUtil {
  private ImageUtil() {
  }

  public static BufferedImage toCompatibleImage(BufferedImage aImage, boolean aOpaque) {
    BufferedImage result = new BufferedImage(aImage.getWidth(), aImage.getHeight(), aOpaque ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB);
    result.getGraphics().drawImage(aImage, 0, 0, null);
    return result;
  }
}
