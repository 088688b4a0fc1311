// Stand-in WMS server for the tests and the example (a server that can't be had): map projection, drawing, hit tests and legends.
package standin.wmsserver;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

/** Draws the requested features into an image and finds the features under a pixel. */
final class MapRenderer {

  static final List<String> MAP_FORMATS = List.of("image/png", "image/jpeg", "image/gif");
  static final List<String> CRS_CODES = List.of("CRS:84", "EPSG:4326", "EPSG:3857");
  private static final double EARTH_RADIUS = 6378137.0;
  private static final double MAX_MERCATOR_LAT = 85.0511287798;
  /** How far (in pixels) from a point or line a query pixel may be and still hit it. */
  private static final double TOLERANCE = 5;

  private MapRenderer() {
  }

  /** A feature layer to draw with the colours of one style. */
  record Item(WorldData.Layer layer, WorldData.Style style) {
  }

  /** Maps lon/lat to the pixels of a map of the given CRS, bounding box (x/y in the CRS) and size. */
  record View(String crs, double minX, double minY, double maxX, double maxY, int width, int height) {
    /** A view of the BBOX values as sent; aLatLon: they give latitude first (WMS 1.3.0 with EPSG:4326). */
    static View of(String aCrs, double[] aBbox, boolean aLatLon, int aWidth, int aHeight) {
      int x = aLatLon ? 1 : 0;
      return new View(aCrs, aBbox[x], aBbox[1 - x], aBbox[2 + x], aBbox[3 - x], aWidth, aHeight);
    }

    double[] toPixel(double[] aLonLat) {
      double[] xy = project(crs, aLonLat[0], aLonLat[1]);
      return new double[]{(xy[0] - minX) / (maxX - minX) * width, (maxY - xy[1]) / (maxY - minY) * height};
    }
  }

  /** The CRS code as the server writes it, or null when the server does not know it (case-insensitive). */
  static String knownCrs(String aCode) {
    return CRS_CODES.stream().filter(code -> code.equalsIgnoreCase(aCode.trim())).findFirst().orElse(null);
  }

  /** lon/lat to the x/y of the CRS: degrees for CRS:84 and EPSG:4326, spherical Mercator metres for EPSG:3857. */
  static double[] project(String aCrs, double aLon, double aLat) {
    if ("EPSG:3857".equals(aCrs)) {
      double lat = Math.max(-MAX_MERCATOR_LAT, Math.min(MAX_MERCATOR_LAT, aLat));
      return new double[]{EARTH_RADIUS * Math.toRadians(aLon),
                          EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2))};
    }
    return new double[]{aLon, aLat};
  }

  /** The normalized format (without parameters), or null when it is not one of the given ones. */
  static String knownFormat(String aFormat, List<String> aFormats) {
    String format = aFormat.split(";")[0].trim().toLowerCase(Locale.ROOT);
    return aFormats.contains(format) ? format : null;
  }

  static BufferedImage newImage(int aWidth, int aHeight, String aFormat, boolean aTransparent, Color aBackground) {
    boolean alpha = aTransparent && !aFormat.equals("image/jpeg");
    BufferedImage image = new BufferedImage(aWidth, aHeight, alpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
    if (!alpha) {
      Graphics2D g = image.createGraphics();
      g.setColor(aBackground);
      g.fillRect(0, 0, aWidth, aHeight);
      g.dispose();
    }
    return image;
  }

  /** Draws the features of the items, in order, that are valid at the given TIME value. */
  static BufferedImage drawMap(View aView, List<Item> aItems, String aTime, String aFormat, boolean aTransparent, Color aBackground) {
    BufferedImage image = newImage(aView.width(), aView.height(), aFormat, aTransparent, aBackground);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setClip(0, 0, aView.width(), aView.height());
    for (Item item : aItems) {
      for (WorldData.Feature feature : item.layer().featuresAt(aTime)) {
        drawFeature(g, feature.kind, pixels(aView, feature), item.style());
      }
    }
    g.dispose();
    return image;
  }

  private static double[][] pixels(View aView, WorldData.Feature aFeature) {
    double[][] result = new double[aFeature.coords.length][];
    for (int i = 0; i < result.length; i++) {
      result[i] = aView.toPixel(aFeature.coords[i]);
    }
    return result;
  }

  private static void drawFeature(Graphics2D aG, WorldData.Kind aKind, double[][] aPixels, WorldData.Style aStyle) {
    Color fill = aStyle.fill() != null ? aStyle.fill() : aStyle.stroke();
    aG.setStroke(new BasicStroke(aKind == WorldData.Kind.LINE ? 2.5f : 1.2f));
    if (aKind == WorldData.Kind.POINT) {
      Ellipse2D dot = new Ellipse2D.Double(aPixels[0][0] - 4, aPixels[0][1] - 4, 8, 8);
      aG.setColor(fill);
      aG.fill(dot);
      aG.setColor(aStyle.stroke());
      aG.draw(dot);
      return;
    }
    Path2D path = new Path2D.Double();
    path.moveTo(aPixels[0][0], aPixels[0][1]);
    for (int i = 1; i < aPixels.length; i++) {
      path.lineTo(aPixels[i][0], aPixels[i][1]);
    }
    if (aKind == WorldData.Kind.POLYGON) {
      path.closePath();
      aG.setColor(fill);
      aG.fill(path);
    }
    aG.setColor(aStyle.stroke());
    aG.draw(path);
  }

  /** The features of the layer, valid at the TIME value, under pixel (aI, aJ); at most aMax of them. */
  static List<WorldData.Feature> featuresAt(View aView, WorldData.Layer aLayer, String aTime, int aI, int aJ, int aMax) {
    double x = aI + 0.5;
    double y = aJ + 0.5;
    List<WorldData.Feature> result = new ArrayList<>();
    for (WorldData.Feature feature : aLayer.featuresAt(aTime)) {
      double[][] p = pixels(aView, feature);
      boolean hit;
      if (feature.kind == WorldData.Kind.POINT) {
        hit = Math.hypot(p[0][0] - x, p[0][1] - y) <= TOLERANCE;
      } else if (feature.kind == WorldData.Kind.LINE) {
        hit = false;
        for (int i = 1; i < p.length && !hit; i++) {
          hit = segmentDistance(x, y, p[i - 1], p[i]) <= TOLERANCE;
        }
      } else {
        hit = contains(p, x, y);
      }
      if (hit && result.size() < aMax) {
        result.add(feature);
      }
    }
    return result;
  }

  private static double segmentDistance(double aX, double aY, double[] aA, double[] aB) {
    double dx = aB[0] - aA[0];
    double dy = aB[1] - aA[1];
    double length2 = dx * dx + dy * dy;
    double t = length2 == 0 ? 0 : Math.max(0, Math.min(1, ((aX - aA[0]) * dx + (aY - aA[1]) * dy) / length2));
    return Math.hypot(aA[0] + t * dx - aX, aA[1] + t * dy - aY);
  }

  /** Even-odd test of a closed ring. */
  private static boolean contains(double[][] aRing, double aX, double aY) {
    boolean inside = false;
    for (int i = 0, j = aRing.length - 1; i < aRing.length; j = i++) {
      if ((aRing[i][1] > aY) != (aRing[j][1] > aY)
          && aX < (aRing[j][0] - aRing[i][0]) * (aY - aRing[i][1]) / (aRing[j][1] - aRing[i][1]) + aRing[i][0]) {
        inside = !inside;
      }
    }
    return inside;
  }

  /** A legend: the symbol of each item (one for a feature layer, all leaves for a group) on a transparent background. */
  static BufferedImage drawLegend(List<Item> aItems, int aWidth, int aHeight, String aFormat) {
    BufferedImage image = newImage(aWidth, aHeight, aFormat, true, Color.WHITE);
    Graphics2D g = image.createGraphics();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double w = aWidth - 1;
    double h = aHeight - 1;
    for (Item item : aItems) {
      WorldData.Kind kind = item.layer().kind;
      double[][] shape = kind == WorldData.Kind.POINT ? new double[][]{{w / 2, h / 2}}
                         : kind == WorldData.Kind.LINE ? new double[][]{{1, h - 2}, {w / 3, 2}, {2 * w / 3, h - 2}, {w - 1, 2}}
                         : new double[][]{{2, 2}, {w - 2, 2}, {w - 2, h - 2}, {2, h - 2}};
      drawFeature(g, kind, shape, item.style());
    }
    g.dispose();
    return image;
  }

  static byte[] encode(BufferedImage aImage, String aFormat) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      if (!ImageIO.write(aImage, aFormat.substring("image/".length()), out)) {
        throw new IOException("No image writer for " + aFormat);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return out.toByteArray();
  }
}
