package com.luciad.internal.wms.client.model;

import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.EditableXYBounds;

import java.util.Objects;

/**
 * This class contains methods related to deciding whether two WMS requests represent overlapping
 * tile grids, and methods for computing the tile layout for a WMS request.
 */
public class WmsTileGridUtil {

  public static final double ZERO = 0.0;

  /**
   * Determines whether the two given tiles intersect 99% or more, have a pixel density that differs
   * less than 1%, and have the same scale.
   *
   * @param aTileBounds1    the first tile.
   * @param aScale1         the scale of the first tile.
   * @param aPixelWidth1    the pixel width of the first tile.
   * @param aPixelHeight1   the pixel height of the first tile.
   * @param aTileBounds2    the second tile.
   * @param aScale2         the scale of the second tile.
   * @param aPixelWidth2    the pixel width of the second tile.
   * @param aPixelHeight2   the pixel height of the second tile.
   * @return "true" when the tiles are compatible, "false" otherwise.
   */
  public static boolean isCompatibleTile(Bounds aTileBounds1,
                                         Double aScale1,
                                         int aPixelWidth1,
                                         int aPixelHeight1,
                                         Bounds aTileBounds2,
                                         Double aScale2,
                                         int aPixelWidth2,
                                         int aPixelHeight2) {
    EditableXYBounds tempBounds = aTileBounds2.cloneAs2DEditableBounds();
    tempBounds.setTo2DIntersection(aTileBounds1);
    // Fraction of tile 1's area covered by tile 2. For example, a 100x100 tile overlapped over
    // 99.5x100 gives 0.995, which passes. The check is relative to tile 1 only, so swapping the
    // arguments can change the result.
    double tile1Coverage = tempBounds.getWidth() * tempBounds.getHeight() / (aTileBounds1.getWidth() * aTileBounds1.getHeight());
    if (tile1Coverage > 0.99) {
      // Pixels per unit of area for each tile, which must agree within 1%. For example, 256x256
      // against 257x256 over equal bounds gives a ratio of about 0.996, which passes.
      double scaleX = aPixelWidth1 * aPixelHeight1 / (aTileBounds1.getWidth() * aTileBounds1.getHeight());
      double scaleY = aPixelWidth2 * aPixelHeight2 / (aTileBounds2.getWidth() * aTileBounds2.getHeight());
      double scaleFactor = scaleX / scaleY;
      if (scaleFactor > 0.99 && scaleFactor < 1.01) {
        // Scales must be exactly equal, and two null scales count as equal.
        return Objects.equals(aScale1, aScale2);
      }
    }
    return false;
  }

  /**
   * Computes the tile layout for the given bounds, width, and height. The tile layout
   * is combination of the given bounds and the output width and height.
   *
   * @param aBounds         the target bounds.
   * @param aWidth          the target display width.
   * @param aHeight         the target display height.
   * @param aMaxTileWidth   the maximum width of a tile, -1 if the maximum tile width is unconstrained
   * @param aMaxTileHeight  the maximum height of a tile, -1 if the maximum tile height is unconstrained
   * @param aExcessRatio    the excess added on each side, as a ratio of the display width and height.
   * @return the computed tile grid.
   */
  public static WmsTileLayout computeTileGrid(Bounds aBounds,
                                              int aWidth,
                                              int aHeight,
                                              int aMaxTileWidth,
                                              int aMaxTileHeight,
                                              double aExcessRatio) {

    // The display plus an excess margin on each side, truncated per side. For example, width 800
    // with ratio 0.1 gives 800 + 2*80 = 960.
    int minTileWidth = aWidth + 2 * (int) (aWidth * aExcessRatio);
    int minTileHeight = aHeight + 2 * (int) (aHeight * aExcessRatio);

    double aspectRatio = aBounds.getWidth() / aBounds.getHeight();

    // Clamping keeps the aspect ratio of the bounds. The height clamp runs second and can shrink
    // the width again. A value of -1 leaves that dimension unlimited.
    if (aMaxTileWidth > -1 && minTileWidth > aMaxTileWidth) {
      minTileWidth = aMaxTileWidth;
      minTileHeight = (int) Math.round(minTileWidth / aspectRatio);
    }

    if (aMaxTileHeight > -1 && minTileHeight > aMaxTileHeight) {
      minTileHeight = aMaxTileHeight;
      minTileWidth = (int) Math.round(minTileHeight * aspectRatio);
    }

    double x1 = aBounds.getBounds().getLocation().getX();
    double x2 = x1 + aBounds.getWidth();
    double y1 = aBounds.getBounds().getLocation().getY();
    double y2 = y1 + aBounds.getHeight();

    // World units per display pixel, used to turn the pixel excess into world distance.
    double pixelWidth = (x2 - x1) / aWidth;
    double pixelHeight = (y2 - y1) / aHeight;

    // Excess pixels per side, for example (960 - 800) / 2 = 80. It is zero when clamping made the
    // tile smaller than the display. The bounds then equal the input bounds and the tile has fewer
    // pixels than the display, so resolution drops.
    int excessWidth = Math.max(0, (minTileWidth - aWidth) / 2);
    int excessHeight = Math.max(0, (minTileHeight - aHeight) / 2);

    double leftX = x1 - excessWidth * pixelWidth;
    double rightX = x1 + (aWidth + excessWidth) * pixelWidth;
    double bottomY = y1 - excessHeight * pixelHeight;
    double topY = y1 + (aHeight + excessHeight) * pixelHeight;

    // Cloning keeps the input bounds unchanged and preserves their concrete type.
    EditableXYBounds lFinalBounds = aBounds.cloneAs2DEditableBounds();
    lFinalBounds.move2D(leftX, bottomY);
    lFinalBounds.setWidth(rightX - leftX);
    lFinalBounds.setHeight(topY - bottomY);

    return new WmsTileLayout(minTileWidth, minTileHeight, lFinalBounds);
  }
}
