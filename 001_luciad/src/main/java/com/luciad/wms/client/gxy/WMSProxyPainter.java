package com.luciad.wms.client.gxy;

import com.luciad.format.raster.DefaultRasterPainter;
import com.luciad.format.raster.ImageTile;
import com.luciad.format.raster.Raster;
import com.luciad.format.raster.RasterPainter;
import com.luciad.format.raster.Tile;
import com.luciad.format.raster.TiledRaster;
import com.luciad.internal.SystemFlags;
import com.luciad.internal.wms.client.model.WmsTileGridUtil;
import com.luciad.internal.wms.client.proxy.ProxyEntry;
import com.luciad.internal.wms.client.proxy.ProxyListBuilder;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.Model;
import com.luciad.reference.GeoReference;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.EditableXYBounds;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.shape.shape3D.EditableBounds3D;
import com.luciad.shape.shape3D.EditablePoint3D;
import com.luciad.shape.shape3D.XYZBounds;
import com.luciad.shape.shape3D.XYZPoint;
import com.luciad.transformation.GeoReferenceTransformation;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.util.NoBoundsException;
import com.luciad.util.OutOfBoundsException;
import com.luciad.util.lock.ModelLock;
import com.luciad.util.logging.Logger;
import com.luciad.util.logging.LoggerFactory;
import com.luciad.view.XYWorldReference;
import com.luciad.view.gxy.AbstractGXYPainter;
import com.luciad.view.gxy.DelegatingGXYContext;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.GXYView;
import com.luciad.view.gxy.RotatableGXYView;
import com.luciad.view.gxy.ViewXYWorldTransformation;
import com.luciad.view.gxy.painter.BoundsPainter;
import com.luciad.wms.client.model.LayerNode;
import com.luciad.wms.client.model.LayerSelection;
import com.luciad.wms.client.model.MapImageSettings;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WmsServiceException;
import com.luciad.wms.client.model.WMSModel;
import com.luciad.wms.client.model.WMSServiceException;
import com.luciad.wms.client.model.WmsCapabilities;
import com.sun.media.jai.codec.ForwardSeekableStream;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.imageio.ImageIO;

/**
 * <p>Painter for visualizing a WMS proxy and its WMS content. Whenever the view is painted,
 * a map image is requested from the WMS server for each proxy request, unless a previously
 * retrieved image can be reused.</p>
 */
public class WMSProxyPainter extends AbstractGXYPainter {

  // Flag that indicates whether we want to use server side map rotation when
  // the view rotates.
  private final static boolean serverMapRotation =
      SystemFlags.isEnabled("com.luciad.wms.client.serverMapRotation");

  // Attributes
  private static Logger sLogger =
      LoggerFactory.getLogger(WMSProxyPainter.class.getName());
  /**
   * When set, maps are requested in this reference instead of the view's world reference.
   */
  private XYWorldReference overrideReference;
  private WMSModel wmsModel;
  private Bounds proxyBounds;
  private RasterPainter rasterPainter;
  private BoundsPainter selectionPainter = new BoundsPainter();
  // the maximal width/height of the requested image
  // (determined by the WMS service being queried)
  private int maxWidth = -1;
  /**
   * -1 means no limit. The limits come from the capabilities' root layer in setObject and are
   * reset to -1 when the object is cleared.
   */
  private int maxHeight = -1;
  /**
   * Fraction of the view's width and height added on each side of a request. For example, 0.25 on
   * an 800x600 view adds 200 and 150 pixels per side, giving a 1200x900 request.
   */
  private double borderFactor = 0;

  /**
   * Initiate a new instance of this painter.
   */
  public WMSProxyPainter() {
    // These settings apply only to the default DefaultRasterPainter; a painter passed to
    // setRasterPainter is used as given.
    rasterPainter = new DefaultRasterPainter();
    ( (DefaultRasterPainter) rasterPainter ).setPaintCache( false );
    ( (DefaultRasterPainter) rasterPainter ).setWarpBlockSize( 4 );
    rasterPainter.setForcePainting( true );
  }

  /**
   * Indicates the border factor used to request a larger bitmap from the WMS server.
   * The default value 0.0 indicates no extra border is being requested.
   *
   * @return the border factor.
   */
  public double getBorderFactor() {
    return borderFactor;
  }

  /**
   * Sets the border factor to request a larger bitmap from the WMS server.
   * To learn more about the effect of this value, @see #getBorderFactor.
   *
   * @param aValue the new border value.
   */
  public void setBorderFactor(double aValue) {
    if (aValue < 0.0) {
      throw new IllegalArgumentException("The value for the surplus 'border factor' property of the WMS proxy painter must be positive.");
    }
    borderFactor = aValue;
  }

  /**
   * Instead of using the view's coordinate reference as parameter for the WMS request,
   * the use of a different coordinate reference can be forced by setting this parameter.
   *
   * @param aReference the desired (overwritten) coordinate reference.
   */
  public void setOverrideReference(XYWorldReference aReference) {
    this.overrideReference = aReference;
  }

  /**
   * Returns the desired (overwritten) coordinate reference set by @see #setOverrideReference, null
   * if not set.
   *
   * @return the supplied desired (overwritten) coordinate reference, null if not set.
   */
  public XYWorldReference getOverrideReference() {
    return overrideReference;
  }

  /**
   * Sets the painter to use for painting the raster data obtained
   * from the server.
   * <p/>
   * The default painter is a DefaultRasterPainter.
   *
   * @param aPainter the new painter to use.
   * @see #getRasterPainter()
   */
  public void setRasterPainter(RasterPainter aPainter) {
    rasterPainter = aPainter;
  }

  /**
   * Returns the raster painter being used for painting the downloaded raster data from the server.
   *
   * @return the painter being used for painting the downloaded raster data from the server.
   * @see #setRasterPainter(RasterPainter)
   */
  public RasterPainter getRasterPainter() {
    return rasterPainter;
  }

  /**
   * Returns the transparency of the raster painter.
   */
  public float getTransparency() {
    return rasterPainter.getTransparency();
  }

  /**
   * Sets the transparency of the raster painter.
   */
  public void setTransparency(float transparency) {
    // An event fires only when the value changes. Because NaN != NaN, setting NaN fires an event
    // every time.
    float oldTransparency = getTransparency();
    if (oldTransparency != transparency) {
      rasterPainter.setTransparency(transparency);
      firePropertyChangeEvent(new PropertyChangeEvent(this, "transparency", oldTransparency, transparency));
    }
  }

  /**
   * Returns the brightness of the raster painter.
   */
  public float getBrightness() {
    return rasterPainter.getBrightness();
  }

  /**
   * Sets the brightness of the raster painter.
   */
  public void setBrightness(float brightness) {
    float oldBrightness = getBrightness();
    if (oldBrightness != brightness) {
      rasterPainter.setBrightness(brightness);
      firePropertyChangeEvent(new PropertyChangeEvent(this, "brightness", oldBrightness, brightness));
    }
  }

  /**
   * Returns the contrast of the raster painter.
   */
  public float getContrast() {
    return rasterPainter.getContrast();
  }

  /**
   * Sets the contrast of the raster painter.
   */
  public void setContrast(float aContrast) {
    float oldContrast = getContrast();
    if (oldContrast != aContrast) {
      rasterPainter.setContrast(aContrast);
      firePropertyChangeEvent(new PropertyChangeEvent(this, "contrast", oldContrast, aContrast));
    }
  }

  /**
   * The hit test uses the union of the queryable layers' bounds, not the full proxy bounds.
   */
  public boolean isTouched(Graphics aGraphics, int aInvalidateModificationCounter, GXYContext aGXYContext) {
    return hitTestProxy(aGraphics, aInvalidateModificationCounter, aGXYContext);
  }

  public Object getObject() {
    return wmsModel;
  }

  /**
   * A non-null argument must be a WMSModel, or the cast throws. The selection painter shows the
   * bounds of all named layers. If the root layer is null, the previous size limits stay in force.
   * Null clears the model, the bounds and both limits.
   */
  public void setObject(Object aShape) {
    if (aShape != null) {
      wmsModel = (WMSModel) aShape;
      proxyBounds = computeBounds(false);
      selectionPainter.setMode(2);
      selectionPainter.setObject(proxyBounds);
      WmsCapabilities capabilities = wmsModel.getWMSCapabilities();
      if (capabilities.getRootLayer() != null) {
        maxHeight = capabilities.getRootLayer().getMaxHeight();
        maxWidth = capabilities.getRootLayer().getMaxWidth();
      }
    } else {
      wmsModel = null;
      proxyBounds = null;
      selectionPainter.setObject(null);
      maxHeight = -1;
      maxWidth = -1;
    }
  }

  /**
   * The painted map always covers the whole view, so the bounds are the full view in pixels,
   * starting at 0,0.
   */
  public void boundsSFCT(Graphics aGraphics, int aInvalidateModificationCounter, GXYContext aGXYContext, EditableXYBounds aResult) throws NoBoundsException {
    aResult.move2D(0, 0);
    aResult.setWidth(aGXYContext.getGXYView().getWidth());
    aResult.setHeight(aGXYContext.getGXYView().getHeight());
  }

  /**
   * The proxy request list is rebuilt on every paint; only the decoded rasters are cached.
   */
  public void paint(Graphics aGraphics, int aRepaintMode, GXYContext aGXYContext) {
    long startTime = System.currentTimeMillis();

    //Lock the model of the layer while painting.
    final Model model = aGXYContext.getGXYLayer().getModel();
    ModelLock.readLock(model);
    try {
      GXYView view = aGXYContext.getGXYView();

      Double angle = null;
      ViewXYWorldTransformation rotTransformation = null;

      // With server side map rotation, the rotation is applied both to
      // the transformation and to the angle at which the server
      // has to rotate the map.
      if (serverMapRotation) {
        // The server is asked to rotate by the negated view rotation. A view that is not a
        // RotatableGXYView gets angle 0.0.
        angle = view instanceof RotatableGXYView ? -((RotatableGXYView) aGXYContext.getGXYView()).getRotation() : 0.0;

        // Create rotation transformation, used to define the
        // client-side component of the rotation.
        final Point center = new Point(
            view.getWidth() / 2,
            view.getHeight() / 2
        );
        // The transformation copies the view's but has rotation 0. Its view center (for example
        // 400,300 in an 800x600 view) maps to the world point under the rotated view's center, so
        // the image the server has already rotated is placed without a second rotation.
        final XYPoint newCenter = new XYPoint();
        rotTransformation = new ViewXYWorldTransformation();
        rotTransformation.configureFromView(view);
        rotTransformation.setViewOrigin(center);
        //find new center
        aGXYContext.getViewXYWorldTransformation().viewToWorldPoint(center, newCenter);
        //apply
        rotTransformation.setWorldOrigin(newCenter);
        rotTransformation.setRotation(0.0);
      }

      // Entries are painted in list order, so later entries draw over earlier ones.
      final List requests = computeRequests(aGXYContext);

      long midTime = System.currentTimeMillis();
      sLogger.debug("Full proxy rebuild in: " + (midTime - startTime));

      for (final Object r : requests) {
        final ProxyEntry e = (ProxyEntry) r;
        final TLcdDefaultModelXYWorldTransformation transfo = new TLcdDefaultModelXYWorldTransformation();
        //Note: transfo will *not* be the one associated with this model.
        transfo.setModelReference((ILcdModelReference) e.getReference());
        transfo.setXYWorldReference(aGXYContext.getGXYView().getXYWorldReference());
        final DelegatingGXYContext paintGXYContext = new DelegatingGXYContext(aGXYContext);
        paintGXYContext.setModelXYWorldTransformation(transfo);
        paintGXYContext.setGXYLayer(new WmsLayerDelegate(aGXYContext.getGXYLayer(), (ILcdModelReference) e.getReference()));
        // The unrotated transformation is only used when the entry's reference equals the view's
        // world reference. Other entries keep the context's own transformation.
        if (rotTransformation != null) {
          if (transfo.getModelReference().equals(transfo.getXYWorldReference())) {
            paintGXYContext.setViewXYWorldTransformation(rotTransformation);
          }
        }
        paintRequest(e.getWmsModel(), e.getReference(), angle, aGraphics, aRepaintMode, paintGXYContext);
      }
    } finally {
      ModelLock.readUnlock(model);
    }
  }

  /**
   * With an override, requests are built in the override reference and the view reference is
   * passed as the second argument. Without one, the view reference and null are passed.
   */
  private List<ProxyEntry> computeRequests(GXYContext aGXYContext) {
    return ProxyListBuilder.build(
        wmsModel,
        overrideReference != null ? overrideReference : aGXYContext.getGXYView().getXYWorldReference(),
        overrideReference != null ? aGXYContext.getGXYView().getXYWorldReference() : null
    );
  }

  /**
   * Returns the position in the first available requested map image that corresponds to the given view
   * location, or null if there is none.
   */
  public QueryPosition getObjectAt(int aX, int aY, GXYContext aGXYContext) {
    final Model model = aGXYContext.getGXYLayer().getModel();
    ModelLock.readLock(model);
    try {
      Iterator i = computeRequests(aGXYContext).iterator();
      while (i.hasNext()) {
        ProxyEntry e = (ProxyEntry) i.next();
        XYWorldReference ref = e.getReference();
        TLcdDefaultModelXYWorldTransformation transfo = new TLcdDefaultModelXYWorldTransformation();
        transfo.setModelReference((ILcdModelReference) ref);
        transfo.setXYWorldReference(aGXYContext.getGXYView().getXYWorldReference());
        DelegatingGXYContext paintGXYContext = new DelegatingGXYContext(aGXYContext);
        paintGXYContext.setModelXYWorldTransformation(transfo);
        paintGXYContext.setGXYLayer(new WmsLayerDelegate(aGXYContext.getGXYLayer(), (ILcdModelReference) ref));
        QueryPosition result = createObjectAt(aX, aY, ref, paintGXYContext);
        if (result != null) return result;
      }
      return null;
    } finally {
      ModelLock.readUnlock(model);
    }
  }

  /**
   * The position is computed in the image requested with the border factor, so it includes the
   * border pixels.
   */
  private QueryPosition createObjectAt(int aX, int aY, XYWorldReference aReference, GXYContext aGXYContext) {
    // Check if we can request an image of the desired border factor. If not available, we
    // intervene and use 0.0, which requests the image corresponding exactly the view's values.
    MapImageSettings imageSettings = createMapRequest(aReference, aGXYContext, null, borderFactor);
    if (imageSettings == null && borderFactor > 0.0) {
      imageSettings = createMapRequest(aReference, aGXYContext, null, 0.0);
    }
    if (imageSettings == null) {
      return null;
    }

    XYZPoint pointWorld = new XYZPoint();
    XYZPoint point = new XYZPoint();
    aGXYContext.getViewXYWorldTransformation().viewToWorldPoint(new Point(aX, aY), pointWorld);
    XYWorldReference view_reference = aGXYContext.getGXYView().getXYWorldReference();

    try {
      transformPoint(view_reference, (ILcdModelReference) aReference, pointWorld, point);
    } catch (OutOfBoundsException e) {
      return null;
    }

    int imageWidth = imageSettings.getImageWidth();
    int imageHeight = imageSettings.getImageHeight();
    Bounds bounds = imageSettings.getMapBounds();

    // compute relative location of the coordinate on the image
    double relX = (point.getX() - bounds.getLocation().getX()) / bounds.getWidth();
    double relY = (point.getY() - bounds.getLocation().getY()) / bounds.getHeight();

    // compute location of the coordinate on the image
    int x = (int) Math.round(relX * imageWidth);
    int y = (int) Math.round((1 - relY) * imageHeight);

    return QueryPosition.builder().setCoordinates(x, y).setContext(imageSettings).build();
  }

  /**
   * Paints a proxy request to a specified WMS model.
   *
   * @param aWmsModel the WMS model to which to send a query.
   * @param aReference the coordinate reference of the requested map.
   * @param aAngle the angle in which the WMS server should rotate the map. Only set
   *               when server side map rotation is enabled.
   * @param aGraphics the Graphics instance to which the image should be rendered.
   * @param aRepaintMode the current repaint mode.
   * @param aGXYContext the context to paint in.
   */
  private void paintRequest( WMSModel aWmsModel, XYWorldReference aReference, Double aAngle,
      Graphics aGraphics, int aRepaintMode, GXYContext aGXYContext) {
    // Nothing is painted unless bit 0 of the repaint mode is set.
    if ( ( aRepaintMode & 1 ) == 0 ) {
      return;
    }

    long startTime = System.currentTimeMillis();
    MapImageSettings imageSettings = null;
    MapImageSettings imageSettingsOriginal = null;

    // The map is requested with the border factor; the image settings without border
    // are used to check whether a cached raster can be reused.
    imageSettingsOriginal = createMapRequest( aReference, aGXYContext, aAngle, borderFactor );
    // Without a border both names refer to the same settings object, so the cache key and the
    // downloaded map describe the same area.
    if ( borderFactor > 0.0 ) {
      imageSettings = createMapRequest( aReference, aGXYContext, aAngle, 0.0 );
    } else {
      imageSettings = imageSettingsOriginal;
    }

    if ( imageSettings == null) {
      return;
    }
    if ( imageSettingsOriginal == null ) {
      imageSettingsOriginal = imageSettings;
    }

    try {
      // Check if this is a request that defines a map we have seen before, or of which we kept a big enough border
      // to be able to create this map without making new requests.
      long ttimeStart = System.currentTimeMillis();
      // The lookup key uses the settings without border. The cached entry was stored with the
      // border, so a view that moves within the border can reuse it.
      RasterCacheEntry request = buildRequest( aWmsModel, imageSettings );

      SoftReference<RasterCacheEntry> cachedObject =
          (SoftReference<RasterCacheEntry>) aWmsModel.getCachedObject( this );
      RasterCacheEntry previousRequest = cachedObject != null ? cachedObject.get() : null;

      // Reuse also requires the context to have no own view transformation, or one equal to the
      // view's. A context with the unrotated transformation therefore always triggers a new
      // request.
      boolean reuseRasterCache =
          isCachedRasterReusable( request, previousRequest ) &&
          ( aGXYContext.getViewXYWorldTransformation() == null ||
            aGXYContext.getGXYView().getViewXYWorldTransformation().equals( aGXYContext.getViewXYWorldTransformation() ) );
      if ( reuseRasterCache ) {
        // Render the previously cached raster, it is good enough to satisfy the new request
        Raster raster = Objects.requireNonNull( previousRequest ).getRaster();
        rasterPainter.setObject( raster );
        rasterPainter.paint(aGraphics, aRepaintMode, aGXYContext );
        return;
      }

      // Create the new request, with the border if available.
      RasterCacheEntry requestWithBorder = buildRequest( aWmsModel, ( imageSettingsOriginal != null ? imageSettingsOriginal : imageSettings ) );
      // A null stream paints nothing and leaves the cache untouched.
      InputStream inputStream = aWmsModel.createImageInputStream(imageSettingsOriginal);
      long imgRequested = System.currentTimeMillis();

      sLogger.trace( "Time to retrieve image inputstream from WMS GetMap request " +
                                 ( imgRequested - ttimeStart ) + "ms." );


      // paint the result
      if (inputStream != null) {
        long imgDecodeTimeStart = System.currentTimeMillis();
        ForwardSeekableStream imageStream = new ForwardSeekableStream(inputStream);
        BufferedImage mapImage;
        try {
          mapImage = ImageIO.read(imageStream);
        } finally {
          imageStream.close();
        }
        long timeIOReadFinished = System.currentTimeMillis();
        if (mapImage != null) {
          ImageTile wmsImage = new ImageTile(mapImage);
          Bounds bounds = imageSettingsOriginal.getMapBounds();
          // Pixels per unit of map area. For example, a 1200x900 image over 12 by 9 map units
          // gives 1,080,000 / 108 = 10000.
          double pixelSize = (double) wmsImage.getWidth() * wmsImage.getHeight() / (bounds.getWidth() * bounds.getHeight());
          TiledRaster xpdRaster = new TiledRaster( new XYBounds(bounds),
              new Tile[][]{{ wmsImage }},
              pixelSize, 0, null);

          // Store the raster being painted in the cache.
          requestWithBorder.setRaster( xpdRaster );
          // One entry per painter and WMS model, keyed by this painter. The soft reference lets
          // memory pressure drop the raster; a cleared reference then forces a new request.
          aWmsModel.insertIntoCache(this, new SoftReference(requestWithBorder));

          rasterPainter.setObject( xpdRaster );
          rasterPainter.paint(aGraphics, aRepaintMode, aGXYContext );
          long timeClose1 = System.currentTimeMillis();

          long imgRenderTime = timeClose1 - imgDecodeTimeStart;
          sLogger.trace("Time to create and paint raster " + imgRenderTime + "ms.  (creation " + ( timeIOReadFinished - imgDecodeTimeStart ) + "ms)");
          sLogger.trace("Time to paint WMS Proxy " + ( System.currentTimeMillis() - startTime ) + "ms.");
        }
        else {
          // ImageIO returned null because no reader could decode the response. Nothing is painted
          // or cached.
          sLogger.warn("Could not retrieve map for " + requestWithBorder.layers + " due to an erroneuous server response");
        }
      }
    } catch (Exception e) {
      // Every failure is only logged, so one failing request does not stop the other entries from
      // painting. The stack trace is logged only at trace level.
      String errorMessage = "Could not retrieve map ";
      if (e instanceof WmsServiceException) {
        errorMessage +=
            "because the server was not able to handle the request; service exception report received: " + e.toString();
      } else if (e instanceof WMSServiceException) {
        errorMessage +=
            "due to an invalid HTTP response received from the server; HTTP response code: " + ( (WMSServiceException) e ).getResponseCode();
      } else {
        errorMessage += "due to an unexpected issue while connecting with the server: " + e.toString();
      }
      if (sLogger.isTraceEnabled()) {
        sLogger.trace(errorMessage, e);
      } else {
        sLogger.warn(errorMessage);
      }
    }
  }

  /**
   * Indicates whether the previous rendered request can with certainty be reused to generate the requested raster.
   *
   * @param aCurrentRequest the current raster request
   * @param aPreviousRequest the previously cached raster request.
   * @return true if the requested raster can be created from the cached raster, false otherwise.
   */
  private boolean isCachedRasterReusable( RasterCacheEntry aCurrentRequest,
      RasterCacheEntry aPreviousRequest ) {

    // If there is no previous request we cannot reuse anything.
    if ( aPreviousRequest == null || aPreviousRequest.getRaster() == null ) {
      return false;
    }

    // If previous and current raster request do not use the same settings, the request cannot be reused.
    if ( ! aCurrentRequest.isSameRequest( aPreviousRequest ) ) {
      return false;
    }

    return WmsTileGridUtil.isCompatibleTile(
        aCurrentRequest.fBounds, aCurrentRequest.elevation,
        aCurrentRequest.fWidth, aCurrentRequest.fHeight,
        aPreviousRequest.fBounds, aPreviousRequest.elevation,
        aPreviousRequest.fWidth, aPreviousRequest.fHeight
    );
  }

  /**
   * Computes the parameters for an image request for a given view configuration.
   *
   * @param aReference the desired map request reference.
   * @param aGXYContext the view to compute the map request for.
   * @param aAngle the angle in which to rotate the map, or null if no rotation is requested of the WMS server.
   * @param aBorderFactor the border factor that will be applied to the requested map.
   * @return the settings of the image being requested, or null if the parameters cannot be computed.
   */
  private MapImageSettings createMapRequest(XYWorldReference aReference, GXYContext aGXYContext, Double aAngle, double aBorderFactor) {
    // Determine view bounds - enlarge bounds if a border factor is requested and
    // do not enlarge the bounds if the border factor is 0.0
    double factor = Math.max( 0.0, aBorderFactor );
    GXYView view = aGXYContext.getGXYView();
    int viewWidth = view.getWidth();
    int viewHeight = view.getHeight();
    // The border is truncated to whole pixels. For example, 801 * 0.25 = 200.25 gives 200.
    int expanX = (int) ( viewWidth * factor );
    int expanY = (int) ( viewHeight * factor );
    Rectangle requestedRect = new Rectangle(
        -expanX, -expanY, viewWidth + ( 2 * expanX ), viewHeight + ( 2 * expanY ) );

    XYZBounds boundsWorld = new XYZBounds();
    XYZBounds bounds = new XYZBounds();
    aGXYContext.getViewXYWorldTransformation().viewToWorldBounds( requestedRect, boundsWorld );
    XYWorldReference view_reference = aGXYContext.getGXYView().getXYWorldReference();

    try {
      transformBounds( view_reference, (ILcdModelReference) aReference, boundsWorld, bounds );
    } catch ( NoBoundsException e ) {
      sLogger.warn( "Could not transform bounds of the WMS proxy model." );
      return null;
    }

    // The height keeps the requested pixel count and the width follows the aspect ratio of the
    // transformed bounds. Clamping width before height keeps the ratio within both limits. For
    // example, height 900 at ratio 2.0 gives width 1800; with maxWidth 1024 this becomes 1024x512.
    double ratio = bounds.getWidth() / bounds.getHeight();
    int mapHeight = requestedRect.height;
    int mapWidth = (int) Math.round( mapHeight * ratio );
    if ( maxWidth > -1 && mapWidth > maxWidth ) {
      mapWidth = maxWidth;
      mapHeight = (int) Math.round( mapWidth / ratio );
    }
    if ( maxHeight > -1 && mapHeight > maxHeight ) {
      mapHeight = maxHeight;
      mapWidth = (int) Math.round( mapHeight * ratio );
    }

    return MapImageSettings.newBuilder()
        .setImageSize( mapWidth, mapHeight )
        .setMapReference(aReference)
        .setMapBounds(bounds)
        .setScale( aAngle )
        .setBackgroundColor(view.getBackground())
        .build();
  }

  /**
   * Visible layers are joined into comma-separated, URL-encoded lists, with styles matched to
   * layers by position; a layer without a style contributes an empty entry. If encoding fails,
   * that layer's entry stays empty but its comma is still written.
   */
  private RasterCacheEntry buildRequest( WMSModel aWmsModel,
      MapImageSettings aImageSettings ) {

    String layersString = "";
    String stylesString = "";
    int layerIndex = 0;
    for (int i = 0; i < aWmsModel.getStyledNamedLayerCount(); i++) {
      LayerSelection layer_selection = aWmsModel.getStyledNamedLayer(i);
      if (layer_selection.isVisible()) {
        if (layerIndex > 0) {
          layersString += ",";
          stylesString += ",";
        }
        try {
          layersString += URLEncoder.encode(layer_selection.getLayer().getTitle(), "UTF-8");
          stylesString += (layer_selection.getStyle() == null) ? "" : URLEncoder.encode(layer_selection.getStyle().getName(), "UTF-8");
        } catch (UnsupportedEncodingException aException) {
          sLogger.error("Could not create WMS GetMap request.", aException);
        }
        layerIndex++;
      }
    }

    // Now that we have the request parameters set, create the model context of this request.
    return new RasterCacheEntry(
        aImageSettings.getMapReference(),
        aImageSettings.getMapBounds(),
        aImageSettings.getScale(),
        layersString,
        stylesString,
        aImageSettings.getImageWidth(),
        aImageSettings.getImageHeight(),
        aWmsModel.getMapFormat(),
        aImageSettings.getBackgroundColor(),
        aWmsModel.isBackgroundImageTransparent()
    );
  }

  /**
   * Transforms bounds from aReference1 to aReference2 and stores
   * the transformed bounds into the destination shape aResult.
   *
   * @param aReference1 the source reference for this transformation
   * @param aReference2 the target reference for this transformation
   * @param aSource     the source shape.
   * @param aResult     the target shape.
   * @throws NoBoundsException if the bounds cannot be transformed.
   */
  private void transformBounds(XYWorldReference aReference1, ILcdModelReference aReference2, EditableBounds3D aSource, EditableBounds3D aResult) throws NoBoundsException {
    // Equal references copy the bounds unchanged. Otherwise both references must be GeoReferences,
    // or the casts throw.
    if (aReference2.equals(aReference1)) {
      //don't bother applying a transformation if it would be the identity
      aResult.move3D(aSource.getLocation());
      aResult.setWidth(aSource.getWidth());
      aResult.setHeight(aSource.getHeight());
      aResult.setDepth(aSource.getDepth());
      return;
    }
    GeoReferenceTransformation t = new GeoReferenceTransformation();
    t.setSourceReference((GeoReference) aReference1);
    t.setDestinationReference((GeoReference) aReference2);
    t.transformBounds(aSource, aResult);
  }

  /**
   * Transforms a point between references.
   *
   * @param aReference1 the source reference.
   * @param aReference2 the target reference
   * @param aSource     the source point.
   * @param aResult     the transformed target point.
   * @throws OutOfBoundsException if the point cannot be transformed.
   */
  private void transformPoint(XYWorldReference aReference1, ILcdModelReference aReference2, EditablePoint3D aSource, EditablePoint3D aResult) throws OutOfBoundsException {
    // Equal references copy the point unchanged. Otherwise both references must be GeoReferences.
    if (aReference2.equals(aReference1)) {
      //don't bother applying a transformation if it would be the identity
      aResult.move3D(aSource);
      return;
    }
    GeoReferenceTransformation t = new GeoReferenceTransformation();
    t.setSourceReference((GeoReference) aReference1);
    t.setDestinationReference((GeoReference) aReference2);
    t.transformPoint(aSource, aResult);
  }

  /**
   * Hit testing for the model. A hit test on the overall bounds is
   * carried out, computed as the union of the bounds of all queryable layers.
   *
   * @param aGraphics            displays and renders graphical objects
   * @param aInvalidQuadrant     the mode passed on to the selection painter.
   * @param aGXYContext          the context to test in.
   */
  private boolean hitTestProxy(Graphics aGraphics, int aInvalidQuadrant, GXYContext aGXYContext) {
    if (proxyBounds != null) {
      Bounds queryableBounds = computeBounds(true);
      if (queryableBounds != null) {
        try {
          selectionPainter.setObject(queryableBounds);
          return selectionPainter.isTouched(
              aGraphics,
              aInvalidQuadrant,
              aGXYContext
          );
        } finally {
          selectionPainter.setObject(proxyBounds);
        }
      }
    }
    return false;
  }

  /**
   * Computes the bounds of the model, i.e. the union of the bounds of the named layers.
   * If aQueryableOnly is false, all layer bounds are used. If
   * aQueryableOnly is true, bounds of queryable layers are used only.
   *
   * @return The bounds of the model
   */
  private Bounds computeBounds(boolean aQueryableOnly) {
    // Returns null when no selected layer has a bounding box.
    EditableXYBounds bb = null;
    for (LayerNode layerNode : wmsModel.getNamedLayers(true, false)) {
      Bounds layerBounds = layerNode.getBoundingBox();
      boolean queryable = layerNode.isQueryable();
      if (layerBounds != null &&
          (!aQueryableOnly || queryable)) {
        if (bb == null) {
          // The clone keeps the union from modifying the layer's own bounding box.
          bb = layerBounds.cloneAs2DEditableBounds();
        } else {
          bb.setTo2DUnion(layerBounds);
        }
      }
    }
    return bb;
  }
}
