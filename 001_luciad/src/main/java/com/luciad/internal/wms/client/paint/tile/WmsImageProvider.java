/*
 * Fetches a single WMS GetMap image that covers the visible part of the model, sized to the view,
 * and hands it out as the only paint object. getPaintObjects drives the flow: it caps the pixel
 * size from the root layer's limits and the view size, computes the image size, then reuses the
 * image cached in the WMS model under this provider unless isImageUsable rejects it, in which case
 * fetchImage builds and runs a new query. Bounds, reference and margin are fixed at construction.
 * getPixelLocation maps a view point back to a pixel of the query stored with an image.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.internal.earth.util.ImageUtil;
import com.luciad.internal.earth.util.ReferenceUtil;
import com.luciad.internal.util.MathUtil;
import com.luciad.internal.util.NamedKey;
import com.luciad.internal.view.PaintState;
import com.luciad.internal.view.image.provider.ImageObjectProvider;
import com.luciad.internal.view.lightspeed.LightspeedPaintState;
import com.luciad.internal.wms.client.model.WmsTileGridUtil;
import com.luciad.model.ILcdModelReference;
import com.luciad.projection.TLcdEquidistantCylindrical;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.TLcdGridReference;
import com.luciad.shape.Point;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape3D.Bounds3D;
import com.luciad.shape.shape3D.EditableBounds3D;
import com.luciad.shape.shape3D.EditablePoint3D;
import com.luciad.util.LonLatUtil;
import com.luciad.util.NoBoundsException;
import com.luciad.util.OutOfBoundsException;
import com.luciad.view.XYWorldReference;
import com.luciad.view.XYZWorldReference;
import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.transformation.FallbackTransformation;
import com.luciad.wms.client.model.QueryPosition;
import com.sun.media.jai.codec.ForwardSeekableStream;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Image provider whose paint state and render priority are constant and which accepts any bounds,
 * so all the work happens in getPaintObjects.
 */
class WmsImageProvider extends ImageObjectProvider<Object> {
  /**
   * Logs through the logger of WmsLayerBuilder, so debug output for GetMap requests appears under
   * that class.
   */
  private static final com.luciad.util.logging.Logger LOGGER = com.luciad.util.logging.LoggerFactory.getLogger(com.luciad.wms.client.lightspeed.WmsLayerBuilder.class);
  /**
   * Fully transparent background requested from the server, so areas the server leaves empty let
   * underlying layers show through.
   */
  private static final Color TRANSPARENT = new Color(0, true);

  /**
   * Key for the images this provider creates; identityHashCode makes the name differ per provider
   * instance.
   */
  private final Object imageKey = new NamedKey("LspWmsImage" + System.identityHashCode(this));
  private final com.luciad.wms.client.model.WMSModel wmsModel;
  private final XYWorldReference reference;
  private final com.luciad.shape.Bounds bounds;

  private final double margin;
  private final Color backgroundColor;
  private final double scaleFactor;
  private final com.luciad.internal.view.lightspeed.painter.measure.ViewScaleCalculator sizeCalculator;

  WmsImageProvider(com.luciad.wms.client.model.WMSModel aWmsModel, ILcdModelReference aModelReference, XYWorldReference aReference, double aMargin) {
    wmsModel = aWmsModel;

    reference = aReference;
    // Computed once, so later changes to the model's bounds are not seen by this provider.
    bounds = computeBounds(aWmsModel, aModelReference, (com.luciad.reference.GeoReference) aReference);

    backgroundColor = TRANSPARENT;
    // Lets the requested image be up to 25% larger than the view in each direction.
    scaleFactor = 1.25;

    sizeCalculator = new com.luciad.internal.view.lightspeed.painter.measure.ViewScaleCalculator();
    // Caching is off because the calculator is queried with a different origin point on each size
    // computation.
    sizeCalculator.setCaching(false);

    // Extra area to fetch around the requested bounds; isImageUsable uses half of it and
    // fetchImage uses all of it.
    margin = aMargin;
  }

  /**
   * Converts the model bounds into the world reference; a model without bounds yields an empty
   * Bounds3D instead of failing construction.
   */
  private static com.luciad.shape.Bounds computeBounds(com.luciad.wms.client.model.WMSModel aWmsModel, ILcdModelReference reference, com.luciad.reference.GeoReference aReference) {
    try {
      return ReferenceUtil.transformBounds(aWmsModel.getBounds(), (com.luciad.reference.GeoReference) reference, aReference);
    } catch (NoBoundsException e) {
      return new Bounds3D();
    }
  }

  public ILcdModelReference getModelReference() {
    return (ILcdModelReference) reference;
  }

  public com.luciad.shape.Bounds getBounds() {
    return bounds;
  }

  /**
   * A fresh placeholder each time; no state is kept per paint representation.
   */
  public Object newPaintState(PaintState paintState) {
    return new Object();
  }

  public int getRenderPriority(PaintState paintState) {
    return 1;
  }

  /**
   * Never asks for a rebuild; staleness is instead handled by isImageUsable on every
   * getPaintObjects call.
   */
  public boolean needsRebuild() {
    return false;
  }

  public boolean acceptsBounds(com.luciad.shape.Bounds aBounds, PaintState paintState) {
    return true;
  }

  /**
   * Precondition: ModelSubBounds must hold at least one element, and only the first is used as the
   * area to fetch.
   */
  public Collection<Object> getPaintObjects(Object paintRepresentationState, List<com.luciad.shape.Bounds> ModelSubBounds, PaintState paintState) {
    final EditableBounds3D screenBounds = ModelSubBounds.get(0).cloneAs3DEditableBounds();

    final com.luciad.wms.client.model.WmsCapabilities capabilities = wmsModel.getWMSCapabilities();
    int imageMaxWidth = -1;
    int imageMaxHeight = -1;

    // Without a root layer both maxima stay -1 and are replaced by the view-derived caps below.
    if (capabilities.getRootLayer() != null) {
      imageMaxWidth = capabilities.getRootLayer().getMaxWidth();
      imageMaxHeight = capabilities.getRootLayer().getMaxHeight();
    }

    // Server limits larger than the view cap are lowered to it. For example, a view 800 wide gives
    // a cap of round(800 * 1.25) = 1000; a server maxWidth of 4096 becomes 1000 while a maxWidth
    // of 600 is kept.
    if (imageMaxWidth == -1 || imageMaxWidth > paintState.getWidth() * scaleFactor) {
      imageMaxWidth = (int) Math.round(paintState.getWidth() * scaleFactor);
    }

    if (imageMaxHeight == -1 || imageMaxHeight > paintState.getHeight() * scaleFactor) {
      imageMaxHeight = (int) Math.round(paintState.getHeight() * scaleFactor);
    }

    Dimension size;

    // Bounds that cannot be measured in the view yield no paint objects, rather than an exception.
    try {
      size = computeImageSize(screenBounds, ((LightspeedPaintState) paintState).getViewContext(), imageMaxWidth, imageMaxHeight);
    } catch (NoBoundsException e) {
      return Collections.emptyList();
    } catch (OutOfBoundsException e) {
      return Collections.emptyList();
    }

    // Clamping keeps each side at least 1 pixel, so a zero-sized result still produces a valid
    // request, and never above the cap.
    int imageWidth = MathUtil.clamp(Math.round(size.width), 1, imageMaxWidth);
    int imageHeight = MathUtil.clamp(Math.round(size.height), 1, imageMaxHeight);

    // The cache lives in the WMS model and is keyed by this provider, so each provider keeps at
    // most one image there.
    WmsTileImage tileImage = (WmsTileImage) wmsModel.getCachedObject(this);

    if (tileImage == null || !isImageUsable(tileImage, screenBounds, imageWidth, imageHeight, imageMaxWidth, imageMaxHeight)) {
      tileImage = fetchImage(screenBounds, imageWidth, imageHeight, imageMaxWidth, imageMaxHeight);

      // A failed fetch removes the stale entry, so the next call tries again instead of reusing an
      // image for other bounds.
      if (tileImage != null) {
        wmsModel.insertIntoCache(this, tileImage);
      } else {
        wmsModel.removeCachedObject(this);
      }
    }

    return tileImage == null ? Collections.emptyList() : Collections.singletonList(tileImage);
  }

  /**
   * Decides whether a cached image still fits the current request by comparing bounds and pixel
   * size with zero tolerance.
   */
  private boolean isImageUsable(WmsTileImage tileImage, com.luciad.shape.Bounds requestBounds, int requestWidth, int requestHeight, int maxWidth, int maxHeight) {
    com.luciad.shape.Bounds extractedMapBounds = tileImage.getBounds();
    int imageWidth = tileImage.getImage().getWidth();
    int imageHeight = tileImage.getImage().getHeight();

    com.luciad.shape.Bounds usedRequestBounds = requestBounds;
    int usedRequestWidth = requestWidth;
    int usedRequestHeight = requestHeight;

    if (margin > 0) {
      // Applies the tile layout with half the margin where fetchImage used the full margin, so the
      // cached image is compared with a layout derived from the current request rather than with
      // the raw request.
      com.luciad.internal.wms.client.model.WmsTileLayout layout = WmsTileGridUtil.computeTileGrid(requestBounds, requestWidth, requestHeight, maxWidth, maxHeight, margin / 2.0);
      usedRequestBounds = layout.getBounds();
      usedRequestWidth = layout.getWidth();
      usedRequestHeight = layout.getHeight();
    }

    return WmsTileGridUtil.isCompatibleTile(usedRequestBounds, 0.0, usedRequestWidth, usedRequestHeight, extractedMapBounds, 0.0, imageWidth, imageHeight);
  }

  /**
   * Builds the GetMap query and decodes the reply; returns null when decoding fails or reading
   * throws, which the caller treats as no image.
   */
  private WmsTileImage fetchImage(final com.luciad.shape.Bounds screenBounds, int imageWidth, int imageHeight, final int maxWidth, final int maxHeight) {
    // The geodetic conversion exists only to make the log line readable, so it runs only when
    // debug logging is on.
    if (LOGGER.isDebugEnabled()) {
      com.luciad.shape.Bounds mapBounds;
      try {
        mapBounds = ReferenceUtil.transformBounds(screenBounds, (com.luciad.reference.GeoReference) reference, new TLcdGeodeticReference());
      } catch (NoBoundsException e) {
        mapBounds = new XYBounds();
      }
      LOGGER.debug(String.format("GetMap %1$dx%2$d | [%3$.3f,%4$.3f] %5$.3f x %6$.3f | [%7$.3f,%8$.3f] %9$.3f x %10$.3f %11$s",
                                 imageWidth, imageHeight,
                                 mapBounds.getLocation().getX(),
                                 mapBounds.getLocation().getY(),
                                 mapBounds.getWidth(),
                                 mapBounds.getHeight(),
                                 screenBounds.getLocation().getX(),
                                 screenBounds.getLocation().getY(),
                                 screenBounds.getWidth(),
                                 screenBounds.getHeight(),
                                 describeReference(reference)
      ));
    }

    // The layout replaces the requested size and bounds, so the query may cover more than
    // screenBounds when margin is non-zero.
    com.luciad.internal.wms.client.model.WmsTileLayout layout = WmsTileGridUtil.computeTileGrid(screenBounds, imageWidth, imageHeight, maxWidth, maxHeight, margin);
    imageWidth = layout.getWidth();
    imageHeight = layout.getHeight();
    final com.luciad.shape.Bounds mapBounds = layout.getBounds();

    if (LOGGER.isDebugEnabled()) {
      LOGGER.debug(String.format("Upd GetMap with margin %1$dx%2$d | [%3$.3f,%4$.3f] %5$.3f x %6$.3f",
                                 imageWidth, imageHeight,
                                 mapBounds.getLocation().getX(),
                                 mapBounds.getLocation().getY(),
                                 mapBounds.getWidth(),
                                 mapBounds.getHeight()
      ));
    }

    final com.luciad.wms.client.model.MapImageSettings query = com.luciad.wms.client.model.MapImageSettings.newBuilder()
            .setImageSize(imageWidth, imageHeight)
            .setMapBounds((com.luciad.shape.i) mapBounds)
            .setMapReference(reference)
            .setBackgroundColor(backgroundColor)
            .build();

    // try-with-resources closes the server stream whether decoding succeeds or throws.
    try (InputStream stream = wmsModel.createImageInputStream(query)) {
      BufferedImage image = ImageIO.read(new ForwardSeekableStream(stream));
      // ImageIO.read returns null when no reader recognises the data, for example a non-image
      // reply.
      if (image == null) {
        return null;
      }
      // Images of type TYPE_CUSTOM are converted to a compatible layout before being wrapped.
      if (image.getType() == BufferedImage.TYPE_CUSTOM) {
        image = ImageUtil.toCompatibleImage(image, false);
      }
      // The query is stored with the image; isImageUsable and getPixelLocation read its bounds and
      // size back.
      return new WmsTileImage(imageKey, image, query);
    } catch (IOException exception) {
      // Read errors go to the model's exception handler when one is set and otherwise are dropped;
      // either way the caller receives null.
      com.luciad.util.ExceptionHandler exceptionHandler = wmsModel.getExceptionHandler();
      if (exceptionHandler != null) {
        exceptionHandler.handleException(exception);
      }
      return null;
    }
  }

  /**
   * Returns the on-screen pixel size of the bounds: an exact projection when the model maps
   * straight to the world, otherwise an estimate from the local scale at the bounds origin.
   */
  private Dimension computeImageSize(EditableBounds3D bounds, ViewContext view, int maxWidth, int maxHeight) throws NoBoundsException, OutOfBoundsException {
    if (isDirectlyRenderable(bounds, view)) {
      Bounds3D viewBounds = new Bounds3D();
      // Model to world to view: the screen size is the width and height of the doubly transformed
      // bounds.
      view.getModelToWorldTransformation().transformBounds(bounds, viewBounds);
      Bounds3D screenBounds = new Bounds3D();
      view.getWorldToViewTransformation().transformBounds(viewBounds, screenBounds);
      return new Dimension((int) Math.round(screenBounds.getWidth()), (int) Math.round(screenBounds.getHeight()));
    } else {
      // The origin is cloned because adjustPoint may modify it.
      EditablePoint3D origin = bounds.getLocation().cloneAs3DEditablePoint();
      sizeCalculator.adjustPoint(view, getBounds(), origin);
      double paintUnitSurfaceInView = sizeCalculator.computeSurfaceScale(view, getBounds(), (Point) origin);
      // The surface scale is an area factor, so its square root converts a model length to pixels.
      int imageWidth = (int) Math.round(Math.sqrt(paintUnitSurfaceInView) * bounds.getWidth());
      int imageHeight = (int) Math.round(Math.sqrt(paintUnitSurfaceInView) * bounds.getHeight());
      if (imageWidth > maxWidth || imageHeight > maxHeight) {
        // Shrinks both sides by one factor to keep the aspect ratio. For example, 2000 x 500 with
        // a 1000 x 1000 cap gives factor min(1, 0.5, 2) = 0.5, so 1000 x 250.
        double factor = Math.min(1, Math.min((double) maxWidth / (double) imageWidth, (double) maxHeight / (double) imageHeight));
        double scaledWidth = bounds.getWidth() * factor;
        double scaledHeight = bounds.getHeight() * factor;

        imageWidth = (int) Math.round(Math.sqrt(paintUnitSurfaceInView) * scaledWidth);
        imageHeight = (int) Math.round(Math.sqrt(paintUnitSurfaceInView) * scaledHeight);
      }
      return new Dimension(imageWidth, imageHeight);
    }
  }

  /**
   * True only when the model-to-world step can be projected directly: identical references, or a
   * geodetic model on an equidistant cylindrical grid with the same datum whose bounds do not
   * cross the longitude seam.
   */
  private boolean isDirectlyRenderable(com.luciad.shape.Bounds bounds, ViewContext view) {
    // The fallback transformation is never treated as directly renderable, so the scale-based
    // estimate is used instead.
    if (usesFallbackPainter(view)) {
      return false;
    }
    ILcdModelReference modelReference = view.getModelReference();
    XYZWorldReference xyzWorldReference = view.getXYZWorldReference();

    if (modelReference.equals(xyzWorldReference)) {
      // nothing to do
      return true;
    } else if (modelReference instanceof com.luciad.reference.GeodeticModelReference && xyzWorldReference instanceof com.luciad.reference.GridWorldReference) {
      com.luciad.reference.GeodeticModelReference geoModelReference = (com.luciad.reference.GeodeticModelReference) modelReference;
      com.luciad.reference.GridWorldReference geoWorldReference = (com.luciad.reference.GridWorldReference) xyzWorldReference;
      if (geoWorldReference.getDatum().equals(geoModelReference.getDatum()) && geoWorldReference.getProjection() instanceof TLcdEquidistantCylindrical) {
        // Bounds that span the whole world skip the seam test and count as renderable.
        if (!ReferenceUtil.spansWorld(modelReference, bounds)) {
          double xOffset = geoWorldReference.getProjection().getOrigin().getX();
          double west = LonLatUtil.normalizeLon(bounds.getLocation().getX() + xOffset);
          double east = LonLatUtil.normalizeLon(west + bounds.getWidth());
          // After normalisation, an east edge lying west of the west edge means the bounds
          // straddle the seam, for example a 20-degree span starting at 170 whose east edge folds
          // back to -170.
          if (west - east > 1e-06) {
            // wrap-around
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }

  private static boolean usesFallbackPainter(ViewContext view) {
    return view.getModelToWorldTransformation() instanceof FallbackTransformation;
  }

  /**
   * Only the exact class TLcdGridReference gets the compact form; subclasses and other references
   * use toString.
   */
  private static String describeReference(XYWorldReference reference) {
    if (reference.getClass() == TLcdGridReference.class) {
      TLcdGridReference grid = (TLcdGridReference) reference;
      StringBuilder result = new StringBuilder();
      result.append("TLcdGridReference{");
      if (grid.getName() != null && !grid.getName().isEmpty()) {
        result.append("name=").append(grid.getName()).append(",");
      }
      result.append("datum=").append(grid.getDatum()).append(",");
      result.append("projection=").append(grid.getProjection()).append(",");
      // Drops the comma after the last field before closing the brace.
      result.setLength(result.length() - 1);
      result.append("}");
      return result.toString();
    }
    return reference.toString();
  }

  /**
   * Maps a view location to a pixel of the image's stored GetMap query. The row is flipped because
   * image rows run downward while Y runs upward. For example, with bounds x 0..10 and 100 columns,
   * x = 2.5 gives column 25. Returns null when the transform fails or the pixel lies outside. A
   * column equal to numCols, or a row equal to numRows, lies outside as well.
   */
  public QueryPosition getPixelLocation(WmsTileImage image, Point viewLocation, ViewContext view) {
    com.luciad.wms.client.model.MapImageSettings query = image.getWmsModel();
    Point modelLocation;
    try {
      modelLocation = ReferenceUtil.transformPoint(viewLocation, view.getXYZWorldReference(), view.getModelReference());
    } catch (OutOfBoundsException e) {
      return null;
    }
    com.luciad.shape.Bounds bounds = query.getMapBounds();
    int numCols = query.getImageWidth();
    int numRows = query.getImageHeight();

    // locX and locY are fractions of the bounds, 0 at the lower-left corner and 1 at the opposite
    // edges.
    double locX = (modelLocation.getX() - bounds.getLocation().getX()) / bounds.getWidth();
    double locY = (modelLocation.getY() - bounds.getLocation().getY()) / bounds.getHeight();

    int col = (int) Math.round(locX * numCols);
    int row = (int) Math.round((1.0 - locY) * numRows);

    if (col < 0 || col >= numCols || row < 0 || row >= numRows) {
      return null;
    } else {
      return QueryPosition.builder().setCoordinates(col, row).setContext(query).build();
    }
  }

}
