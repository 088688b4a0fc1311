/*
 * Paints a WMS proxy in a GXY view as raster images fetched with GetMap requests, and answers hit
 * tests against the proxy's layer bounds. paint takes a read lock on the proxy, splits it into
 * single-reference proxies, and hands each one a fresh context whose world transformation and
 * layer use that proxy's reference. paintProxy works out the request area and image size, then
 * reuses a soft-referenced cached raster stored on the proxy or decodes a new image into a raster.
 * Either way the raster is drawn by a delegate raster painter. setObject must be called before
 * painting or hit testing, because it sets the proxy, its bounds and the server's size limits.
 */
package com.luciad.wms.client.gxy;

import com.luciad.format.raster.ALcdRasterPainter;
import com.luciad.format.raster.ILcdRaster;
import com.luciad.format.raster.ILcdTile;
import com.luciad.format.raster.TLcdRaster;
import com.luciad.format.raster.TLcdRasterPainter;
import com.luciad.format.raster.TLcdRenderedImageTile;
import com.luciad.gui.ILcdIcon;
import com.luciad.internal.wms.client.gxy.TLinWMSProxyListBuilder;
import com.luciad.internal.wms.client.model.TLinOGCWMSUtil;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelDescriptor;
import com.luciad.model.ILcdModelEncoder;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.ILcdModelReference;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape3D.ILcd3DEditableBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.ILcdFunction;
import com.luciad.util.ILcdInterval;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.concurrent.TLcdLockUtil;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.ILcdXYWorldReference;
import com.luciad.view.gxy.ALcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYContext;
import com.luciad.view.gxy.ILcdGXYEditor;
import com.luciad.view.gxy.ILcdGXYLabelPainter;
import com.luciad.view.gxy.ILcdGXYLayer;
import com.luciad.view.gxy.ILcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYPen;
import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.view.gxy.ILcdGXYViewXYWorldTransformation;
import com.luciad.view.gxy.TLcdGXYContext;
import com.luciad.view.gxy.painter.TLcdGXYBoundsPainter;
import com.luciad.wms.client.model.ALcdOGCWMSCapabilities;
import com.luciad.wms.client.model.ALcdWMSNamedLayer;
import com.luciad.wms.client.model.ALcdWMSProxy;
import com.luciad.wms.client.model.TLcdOGCWMSHttpException;
import com.luciad.wms.client.model.TLcdOGCWMSServiceException;
import com.luciad.wms.client.model.TLcdWMSStyledNamedLayerWrapper;
import com.sun.media.jai.codec.ForwardSeekableStream;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.RenderedImage;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;

/**
 * Keeps per-object state in fields such as proxy, layerBounds and the size limits, so one instance
 * serves one proxy at a time between setObject calls.
 */
public class TLcdWMSProxyGXYPainter extends ALcdGXYPainter {
  /**
   * Receives the timing traces, the bounds-transformation warning and the GetMap failure messages
   * written by paintProxy.
   */
  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger( TLcdWMSProxyGXYPainter.class.getName() );

  /**
   * The proxy being painted
   */
  private ALcdWMSProxy proxy;
  /**
   * The geographic WGS84 latlon bounds of the proxy.
   */
  private ILcdBounds layerBounds;
  /**
   * Draws each decoded raster; paintProxy sets its object to the raster just before each paint
   * call.
   */
  private ALcdRasterPainter delegateRasterPainter;

  // This is the painter we use to detect whether this proxy is touched or not.
  // It paints a rectangle with the proxy bounds, if the proxy bounds are not null.
  private TLcdGXYBoundsPainter boundsPainter = new TLcdGXYBoundsPainter();
  /**
   * Largest image width the server accepts, read in setObject; -1 means no limit, because
   * paintProxy only clamps when the value is above -1.
   */
  private int maxWidth = -1;
  /**
   * Largest image height the server accepts, with the same -1 rule as maxWidth.
   */
  private int maxHeight = -1;

  /**
   * Uses a TLcdRasterPainter by default with its own paint cache switched off; reuse of rasters
   * goes through the CacheEntry that paintProxy stores on the proxy.
   */
  public TLcdWMSProxyGXYPainter() {
    super();
    delegateRasterPainter = new TLcdRasterPainter();
    ( ( TLcdRasterPainter ) delegateRasterPainter ).setPaintCache( false );
    ( ( TLcdRasterPainter ) delegateRasterPainter ).setWarpBlockSize( 4 );
    delegateRasterPainter.setForcePainting( true );
  }

  /**
   * Replaces the default painter, so the settings made in the constructor no longer apply unless
   * the caller sets them on the new painter.
   */
  public void setDelegateRasterPainter( ALcdRasterPainter aGXYPainter ) {
    delegateRasterPainter = aGXYPainter;
  }

  public ALcdRasterPainter getDelegateRasterPainter() {
    return delegateRasterPainter;
  }

  /**
   * Only the bounds of queryable layers count; see isProxyTouched.
   */
  public boolean isTouched( Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext ) {
    return isProxyTouched( aGraphics, aMode, aGXYContext );
  }

  public Object getObject() {
    return proxy;
  }

  /**
   * The argument must be an ALcdWMSProxy, or the cast throws ClassCastException. The bounds are
   * recomputed on every call, so this must be called again after the proxy's layer visibility
   * changes.
   */
  public void setObject( Object aObject ) {
    proxy = ( ALcdWMSProxy ) aObject;
    // Takes the union of the lon-lat bounds over all listed layers, queryable or not, and may be
    // null when none of them has bounds.
    layerBounds = getProxyBounds( false );
    boundsPainter.setMode( 2 );
    boundsPainter.setObject( layerBounds );
    // The size limits are only read when the capabilities describe a service; otherwise maxWidth
    // and maxHeight stay as they were.
    ALcdOGCWMSCapabilities capabilities = proxy.getWMSCapabilities();
    if ( capabilities.getWMSService() != null ) {
      maxHeight = capabilities.getWMSService().getMaxHeight();
      maxWidth = capabilities.getWMSService().getMaxWidth();
    }
  }

  /**
   * Always reports the full view rectangle from (0,0) to the view's width and height, because the
   * painted image fills the whole view no matter where the layers lie.
   */
  public void boundsSFCT( Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext, ILcd2DEditableBounds a2DEditableBoundsSFCT ) throws TLcdNoBoundsException {
    a2DEditableBoundsSFCT.move2D( 0, 0 );
    a2DEditableBoundsSFCT.setWidth( aGXYContext.getGXYView().getWidth() );
    a2DEditableBoundsSFCT.setHeight( aGXYContext.getGXYView().getHeight() );
  }

  /**
   * The read lock on the proxy is held for the whole loop, and the finally block releases it even
   * when a sub-proxy fails to build or paint.
   */
  public void paint( Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext ) {

    long t0 = System.currentTimeMillis();
    TLcdLockUtil.readLock( proxy );
    try {
      // Each SingleRefProxy pairs a proxy with the reference it is requested in, and each one is
      // painted on its own.
      List<TLinWMSProxyListBuilder.SingleRefProxy> proxies = getProxies( aGXYContext );
      long current_time = System.currentTimeMillis();
      sLogger.debug( "Full proxy rebuild in: " + ( current_time - t0 ) );
      for ( TLinWMSProxyListBuilder.SingleRefProxy singleRefProxy : proxies ) {
        // Maps the sub-proxy's reference onto the view's world reference, so the delegate raster
        // painter can place a raster expressed in that reference.
        TLcdDefaultModelXYWorldTransformation transfo = new TLcdDefaultModelXYWorldTransformation();
        transfo.setModelReference(
            ( ILcdModelReference ) singleRefProxy.getReference()
        );
        transfo.setXYWorldReference(
            aGXYContext.getGXYView().getXYWorldReference()
        );
        // Copies the caller's context instead of changing it, so the caller's transformation and
        // layer are left untouched for later sub-proxies.
        TLcdGXYContext newContext = new TLcdGXYContext( aGXYContext );
        newContext.setModelXYWorldTransformation( transfo );
        // Wraps the layer so that its model reports the sub-proxy's reference, which lines up with
        // the transformation set just above.
        newContext.setGXYLayer(
            new ReferencedLayer( aGXYContext.getGXYLayer(), ( ILcdModelReference ) singleRefProxy.getReference() )
        );
        paintProxy( singleRefProxy.getProxy(),singleRefProxy.getReference(), aGraphics, aMode, newContext );
      }
    } finally {
      TLcdLockUtil.readUnlock( proxy );
    }
  }

  /**
   * Rebuilt on every paint, so changes to the proxy show up in the next repaint.
   */
  private List<TLinWMSProxyListBuilder.SingleRefProxy> getProxies( ILcdGXYContext aGXYContext ) {
    return  TLinWMSProxyListBuilder.build( proxy, aGXYContext.getGXYView().getXYWorldReference() );
  }


  /**
   * Maps the whole view into the WMS reference, sizes the request image, and then paints either
   * the cached raster or a newly fetched one. Failures are logged, never thrown, so one failing
   * sub-proxy does not stop the others in paint.
   */
  private void paintProxy( ALcdWMSProxy aProxy, ILcdXYWorldReference aReference, Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext ) {

    // only paint when the lowest mode bit is set
    if ( ( aMode & 1 ) == 0 ) {
      // Without bit 1 of the mode there is nothing to paint, and the server is not contacted at
      // all.
      return;
    }

    long t0 = System.currentTimeMillis();
    // The rectangle covers the whole view in AWT pixels, and the request area is derived from it.
    Rectangle rectangle = new Rectangle();
    rectangle.x = 0;
    rectangle.y = 0;
    ILcdGXYView gxy_view = aGXYContext.getGXYView();
    int width  = gxy_view.getWidth();
    int height = gxy_view.getHeight();
    rectangle.setSize( width, height );

    TLcdXYZBounds view_world_bounds = new TLcdXYZBounds();
    TLcdXYZBounds wms_world_bounds  = new TLcdXYZBounds();

    {
      // First converts the view rectangle into view-world bounds, then transformBounds converts
      // those into the proxy's reference; the result is the BBOX of the request.
      ILcdGXYViewXYWorldTransformation gxyViewXYWorldTransformation = aGXYContext.getGXYViewXYWorldTransformation();
      gxyViewXYWorldTransformation.viewAWTBounds2worldSFCT( rectangle, view_world_bounds );
      ILcdXYWorldReference xyWorldReference = aGXYContext.getGXYView().getXYWorldReference();
      try {
        transformBounds( xyWorldReference, ( ILcdModelReference ) aReference, view_world_bounds, wms_world_bounds );
      } catch ( TLcdNoBoundsException e1 ) {
        sLogger.warn( "Could not transform bounds of the WMS proxy model." );
        // Skips only this sub-proxy when its reference cannot hold the view area.
        return;
      }
    }

    try {

      // keep the view height and derive the width from the aspect ratio of the WMS bounds
      double ratio = wms_world_bounds.getWidth()/wms_world_bounds.getHeight();
      // Keeps the view height and gives the width the aspect ratio of the request area. For
      // example, with a 600-pixel view height and bounds 20 wide by 10 high, the ratio is 2 and
      // the width becomes 1200.
      width  = height;
      width  = ( int ) Math.round( width*ratio );
      // Continuing the example, a maxWidth of 1000 clamps the width to 1000 and gives a height of
      // round(1000/2) = 500, which keeps the ratio.
      if ( ( maxWidth > -1 ) && ( width > maxWidth ) ) {
        width  = maxWidth;
        height = ( int ) Math.round( width/ratio );
      }
      // The height check runs after the width clamp. A maxHeight of 400 then gives a height of 400
      // and a width of round(400*2) = 800, so both limits hold in the end.
      if ( ( maxHeight > -1 ) && ( height > maxHeight ) ) {
        height = maxHeight;
        width  = ( int ) Math.round( height*ratio );
      }

      /* check if we cached */
      long current_time = System.currentTimeMillis();
      long t00 = current_time;
      // Describes the request about to be made; it is compared with the stored entry to decide
      // whether the cached raster can be reused.
      CacheEntry entry = createCacheEntry( aProxy, aReference, wms_world_bounds, width, height,
                                           gxy_view.getBackground() );

      // The entry is stored on the proxy under this painter as the key, in a SoftReference, so the
      // garbage collector may drop it and get() may then return null.
      SoftReference<CacheEntry> previousGetMapEntry = ( SoftReference<CacheEntry> ) aProxy.getCachedObject( this );
      CacheEntry previous_entry = previousGetMapEntry != null ? previousGetMapEntry.get() : null;

      /* if entry cached, use it */
      if ( ( previous_entry != null ) && ( ( previous_entry == null ) || ( previous_entry.getRaster() != null ) && entry.equals( previous_entry ) ) ) {
        // Reached only when the stored entry is still reachable, holds a raster and equals the new
        // entry, so no server request is made.
        ILcdRaster raster = previous_entry.getRaster();
        delegateRasterPainter.setObject( raster );
        delegateRasterPainter.paint( aGraphics, aMode, aGXYContext );
        return;
      }

      // Sends the GetMap request with the computed size, reference, bounds and view background.
      InputStream is;
      is = aProxy.createImageInputStream( width, height, aReference, wms_world_bounds, gxy_view.getBackground() );
      long t01 = System.currentTimeMillis();
      sLogger.trace( "Time to retrieve image inputstream from WMS GetMap request " + ( t01 - t00 ) + "ms." );

      // A null stream means nothing is painted and nothing is cached for this call.
      if ( is != null ) {
        long t02 = System.currentTimeMillis();
        // ImageIO reads from the seekable wrapper, and the finally block closes it even when
        // decoding throws.
        ForwardSeekableStream seekableStream = new ForwardSeekableStream( is );
        RenderedImage ri;
        try {
          ri = ImageIO.read( seekableStream );
        } finally {
          seekableStream.close();
        }

        long t02_c = System.currentTimeMillis();
        // ImageIO.read returns null when no registered reader can decode the response, and that
        // case is logged as a bad server response.
        if ( ri != null ) {

          // The decoded image becomes the single tile of a one-tile raster that covers exactly the
          // requested area.
          TLcdRenderedImageTile tile = new TLcdRenderedImageTile( ri );

          // PixelDensity is pixels/square unit.
          // we use here width and height.
          double pixelDensity = ( ( double ) tile.getWidth()*tile.getHeight() )/( wms_world_bounds.getWidth()*wms_world_bounds.getHeight() );

          int defaultValue = 0;
          // The raster covers the requested bounds and uses 0 as its default value.
          ILcdRaster raster = new TLcdRaster( new TLcdXYBounds( wms_world_bounds ), new ILcdTile[][]{{tile}}, pixelDensity, defaultValue, null );
          // The raster is attached to the entry only after a successful decode, so a failed
          // request never replaces the previous cache entry.
          entry.setRaster( raster );
          // Replaces this painter's previous entry on the proxy, so only the latest map is kept.
          aProxy.insertIntoCache( this, new SoftReference<CacheEntry>( entry ) );

          delegateRasterPainter.setObject( raster );
          delegateRasterPainter.paint( aGraphics, aMode, aGXYContext );

          long t03 = System.currentTimeMillis();
          sLogger.trace( "Time to create and paint raster " + ( t03 - t02 ) + "ms.  (creation " + ( t02_c - t02 ) + "ms)" );
          long t1 = System.currentTimeMillis();
          sLogger.trace( "Time to paint WMS Proxy " + ( t1 - t0 ) + "ms." );
        } else {
          // Logs the layer list of the request that failed.
          sLogger.warn( "Could not retrieve map for " + entry.layers + " due to an erroneuous server response" );
        }
      }
    } catch ( Exception aException ){
      // Every failure in the request, decoding or painting ends here; the message says whether the
      // server sent a service exception, a bad HTTP response or something else went wrong.
      String message = "Could not retrieve map ";
      if ( aException instanceof TLcdOGCWMSServiceException ){
        message += "because the server was not able to handle the request; " +
                   "service exception report received: " + aException.toString();
      } else if ( aException instanceof TLcdOGCWMSHttpException ){
        message += "due to an invalid HTTP response received from the server; "
                   + "HTTP response code: " + ( (TLcdOGCWMSHttpException) aException ).getResponseCode();
      } else  {
        message += "due to an unexpected issue while connecting with the server: " + aException.toString();
      }
      // Logs the full stack trace only at trace level; otherwise a single warning line is written.
      if ( sLogger.isTraceEnabled() ) {
        sLogger.trace( message, aException );
      } else {
        sLogger.warn( message );
      }
    }

  }

  /**
   * Builds the LAYERS and STYLES values from the visible styled layers only, in the proxy's order
   * and URL-encoded. For example, visible layers "roads" styled "day" and "rivers" with no style
   * give "roads,rivers" and "day,", so each style stays at the same position as its layer.
   */
  private CacheEntry createCacheEntry( ALcdWMSProxy aProxy, ILcdXYWorldReference aReference, ILcdBounds aBounds, int aWidth, int aHeight, Color aBackground ) {
    String layers = "";
    String styles = "";
    int c = 0;
    // c counts the visible layers appended so far, so hidden layers never add a stray comma.
    for ( int i = 0; i < aProxy.getStyledNamedLayerCount(); i++ ) {
      TLcdWMSStyledNamedLayerWrapper styledNamedLayer = aProxy.getStyledNamedLayer( i );
      if ( styledNamedLayer.isVisible() ) {
        if ( c > 0 ) {
          layers += ",";
          styles += ",";
        }
        try {
          layers += URLEncoder.encode( styledNamedLayer.getNamedLayer().getNamedLayerName(), "UTF-8" );
          // A layer without a style adds an empty item, which keeps the two lists the same length.
          styles += ( styledNamedLayer.getNamedLayerStyle() == null ? "" : URLEncoder.encode( styledNamedLayer.getNamedLayerStyle().getStyleName(), "UTF-8" ) );
        } catch ( UnsupportedEncodingException ex ) {
          sLogger.error( "Could not create WMS GetMap request.", ex );
        }
        c++;
      }
    }
    // Format and transparency are part of the entry, so changing either one forces a new request.
    return new CacheEntry( aReference, aBounds, layers, styles, aWidth, aHeight, aProxy.getMapFormat(), aBackground, aProxy.isBackgroundImageTransparent() );
  }

  /**
   * Fills aWMSWorldBounds with aViewWorldBounds expressed in the WMS reference. It throws
   * TLcdNoBoundsException when the transformation cannot produce bounds.
   */
  private void transformBounds( ILcdXYWorldReference aXYWorldReference, ILcdModelReference aWMSReference,
                                ILcd3DEditableBounds aViewWorldBounds, ILcd3DEditableBounds aWMSWorldBounds ) throws TLcdNoBoundsException {
    // When both references are equal, the bounds are copied field by field, and no transformation
    // is done.
    if ( aWMSReference.equals( aXYWorldReference ) ) {
      aWMSWorldBounds.move3D( aViewWorldBounds.getLocation() );
      aWMSWorldBounds.setWidth( aViewWorldBounds.getWidth() );
      aWMSWorldBounds.setHeight( aViewWorldBounds.getHeight() );
      aWMSWorldBounds.setDepth( aViewWorldBounds.getDepth() );
    } else {
      // Both references must be geo references here, or the casts throw ClassCastException.
      TLcdGeoReference2GeoReference geo2geo = new TLcdGeoReference2GeoReference();
      geo2geo.setSourceReference( ( ILcdGeoReference ) aXYWorldReference );
      geo2geo.setDestinationReference( ( ILcdGeoReference ) aWMSReference );
      geo2geo.sourceBounds2destinationSFCT( aViewWorldBounds, aWMSWorldBounds );
    }
  }

  /**
   * Swaps the shared bounds painter's object to the queryable-only bounds just for this test. The
   * finally block puts layerBounds back, so later hit tests start from the same state.
   */
  private boolean isProxyTouched( Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext ) {
    // When setObject found no bounds at all, nothing can be touched.
    if ( layerBounds != null ) {
      // Checking that the bounds of the proxy are touched. The painter should
      // only respond to proxies that contain visible and selectable layers.
      ILcdBounds proxyBounds = getProxyBounds( true );
      // Null when no visible layer is queryable with bounds, which makes the proxy untouchable.
      if ( proxyBounds != null ) {
        try {
          boundsPainter.setObject( proxyBounds );
          return boundsPainter.isTouched( aGraphics, aMode, aGXYContext );
        } finally {
          boundsPainter.setObject( layerBounds );
        }
      }
    }
    return false;
  }

  /**
   * Returns the union of the WGS84 lon-lat bounds of the layers, or null when no included layer
   * has bounds. With aSelectableLayersOnly set, only queryable layers count.
   */
  private ILcdBounds getProxyBounds( boolean aSelectableLayersOnly ) {
    ILcd2DEditableBounds editableBounds = null;

    // Only the layers this utility returns are included, so layers missing from that list never
    // widen the bounds.
    List<ALcdWMSNamedLayer> wmsNamedLayers = TLinOGCWMSUtil.getVisibleAndRegisteredLayers( proxy );

    for ( ALcdWMSNamedLayer wmsNamedLayer : wmsNamedLayers ) {
      ILcdBounds lonLatBounds = wmsNamedLayer.getWGS84LonLatBounds();
      boolean queryable = wmsNamedLayer.isQueryable();
      boolean include = !aSelectableLayersOnly || queryable;
      if ( lonLatBounds != null && include ) {
        // The first included bounds are cloned, so the later unions never change a layer's own
        // bounds object.
        if ( editableBounds == null ) {
          editableBounds = lonLatBounds.cloneAs2DEditableBounds();
        } else {
          editableBounds.setTo2DUnion( lonLatBounds );
        }
      }
    }
    return editableBounds;
  }

// inner class for caching a map
  private static class CacheEntry {
    /**
     * Set only after a successful decode; paintProxy reuses an entry only when this is non-null.
     */
    private ILcdRaster fRaster;
    /**
     * Reference the map was requested in; equals compares it along with the other request fields.
     */
    private ILcdXYWorldReference reference;
    /**
     * Requested area in that reference.
     */
    private ILcdBounds fBounds;
    /**
     * Comma-separated, URL-encoded layer names as built by createCacheEntry.
     */
    private String layers;
    /**
     * Style names at the same positions as the layer names.
     */
    private String styles;
    private String format;
    /**
     * Requested image size in pixels, after the aspect ratio and the server limits have been
     * applied.
     */
    private int fWidth;
    private int fHeight;
    /**
     * View background at request time; may be null.
     */
    private Color background;
    private boolean transparent;

    /**
     * The raster is not a constructor argument, so a new entry starts without one.
     */
    public CacheEntry( ILcdXYWorldReference aReference, ILcdBounds aBoundingBox, String aLayers, String aStyles, int aWidth, int aHeight, String aFormat, Color aColor, boolean aTransparent ) {
      reference = aReference;
      fBounds   = aBoundingBox;
      layers = aLayers;
      styles = aStyles;
      fWidth = aWidth;
      fHeight = aHeight;
      format = aFormat;
      background = aColor;
      transparent = aTransparent;
    }

    @Override
    public boolean equals( Object aObject ) {
      // The argument is cast without a type check and is assumed to be another CacheEntry.
      if ( this == aObject ) {
        return true;
      }
      CacheEntry other = ( CacheEntry ) aObject;
      // Every request parameter must match for the cached image to stand for the new request. The
      // background counts as equal when both are null or both are equal.
      return reference.equals( other.reference ) &&
                                                              fBounds.equals( other.fBounds ) &&
                                                              layers.equals( other.layers ) &&
                                                              styles.equals( other.styles ) &&
                                                              ( fWidth == other.fWidth ) &&
                                                              ( fHeight == other.fHeight ) &&
                                                              format.equals( other.format ) &&
                                                              ( ( ( background != null ) && ( other.background != null ) &&
                                                                  background.equals( other.background ) ) ||
                                                                ( ( background == null ) && ( other.background == null ) ) ) &&
                                                              transparent == other.transparent;
    }

    @Override
    public int hashCode() {
      // XOR of most of the compared fields, with 0 for a null background; entries that are equal
      // hash alike, since every hashed field is also compared in equals.
      return reference.hashCode() ^
             fBounds.hashCode() ^
             layers.hashCode() ^
             styles.hashCode() ^
             format.hashCode() ^
             ( background != null ? background.hashCode() : 0 );
    }

    public void setRaster( ILcdRaster aRaster ) {
      fRaster = aRaster;
    }

    public ILcdRaster getRaster() {
      return fRaster;
    }
  }

  /**
   * This class wrap a layer, but overrides the model reference.
   */
  private static class ReferencedLayer implements ILcdGXYLayer {
    /**
     * Every ILcdGXYLayer call is forwarded to this layer, except getModel, which returns a model
     * that reports modelReference as its reference.
     */
    ILcdGXYLayer wrappedLayer;
    ILcdModelReference modelReference;

    /**
     * Takes the caller's layer and the sub-proxy's reference, as set up in paint.
     */
    private ReferencedLayer( ILcdGXYLayer aLayer, ILcdModelReference aILcdModelReference ) {
      wrappedLayer = aLayer;
      modelReference = aILcdModelReference;
    }

    @Override
    public void paint( Graphics aGraphics, int aMode, ILcdGXYView aGXYView ) {
      wrappedLayer.paint( aGraphics, aMode, aGXYView );
    }

    @Override
    public int applyOnInteract( ILcdFunction aFunction, Rectangle aBounds, boolean aStrictInteract, ILcdGXYView aGXYView ) {
      return wrappedLayer.applyOnInteract( aFunction, aBounds, aStrictInteract, aGXYView );
    }

    @Override
    public ILcdBounds getBounds( int aMode, ILcdGXYView aGXYView ) throws TLcdNoBoundsException {
      return wrappedLayer.getBounds( aMode, aGXYView );
    }

    @Override
    public void stopPainting() {
      wrappedLayer.stopPainting();
    }

    @Override
    public ILcdInterval getScaleRange() {
      return wrappedLayer.getScaleRange();
    }

    @Override
    public ILcdInterval getLabelScaleRange() {
      return wrappedLayer.getLabelScaleRange();
    }

    @Override
    public ILcdGXYPainter getGXYPainter( Object aObject ) {
      return wrappedLayer.getGXYPainter( aObject );
    }

    @Override
    public ILcdGXYEditor getGXYEditor( Object aObject ) {
      return wrappedLayer.getGXYEditor( aObject );
    }

    @Override
    public ILcdGXYLabelPainter getGXYLabelPainter( Object aObject ) {
      return wrappedLayer.getGXYLabelPainter( aObject );
    }

    @Override
    public ILcdGXYPen getGXYPen() {
      return wrappedLayer.getGXYPen();
    }

    @Override
    public Class getModelXYWorldTransfoClass() {
      return wrappedLayer.getModelXYWorldTransfoClass();
    }

    @Override
    public boolean isLabeledSupported() {
      return wrappedLayer.isLabeledSupported();
    }

    @Override
    public boolean isLabeled() {
      return wrappedLayer.isLabeled();
    }

    @Override
    public void setLabeled( boolean aLabeled ) {
      wrappedLayer.setLabeled( aLabeled );
    }

    /**
     * A new wrapper model is created on every call, but each one forwards to the same model that
     * the wrapped layer returns.
     */
    @Override
    public ILcdModel getModel() {
      // a model that delegates to the wrapped layer's model,
      // but reports the overriding model reference.
      return new ILcdModel() {
        // Read once when the wrapper model is created, so later calls go to that model even if the
        // layer's model changes afterwards.
        final ILcdModel wrappedModel = wrappedLayer.getModel();

        // Gives the overriding reference instead of the wrapped model's own reference.
        @Override
        public ILcdModelReference getModelReference() {
          return modelReference;
        }

        @Override
        public ILcdModelDescriptor getModelDescriptor() {
          return wrappedModel.getModelDescriptor();
        }

        @Override
        public ILcdModelEncoder getModelEncoder() {
          return wrappedModel.getModelEncoder();
        }

        @Override
        public Enumeration elements() {
          return wrappedModel.elements();
        }

        @Override
        public void addElement( Object aElement, int aEventMode ) {
          wrappedModel.addElement( aElement,aEventMode );
        }

        @Override
        public boolean canAddElement( Object aElement ) {
          return wrappedModel.canAddElement( aElement );
        }

        @Override
        public void addElements( Vector aElements, int aEventMode ) {
          wrappedModel.addElements( aElements,aEventMode );
        }

        @Override
        public void removeElement( Object aElement, int aEventMode ) {
          wrappedModel.removeElement( aElement,aEventMode );
        }

        @Override
        public boolean canRemoveElement( Object aElement ) {
          return wrappedModel.canRemoveElement( aElement );
        }

        @Override
        public void removeElements( Vector aElements, int aEventMode ) {
          wrappedModel.removeElements( aElements, aEventMode );
        }

        @Override
        public void removeAllElements( int aEventMode ) {
          wrappedModel.removeAllElements( aEventMode );
        }

        @Override
        public void elementChanged( Object aElement, int aEventMode ) {
          wrappedModel.elementChanged( aElement, aEventMode );
        }

        @Override
        public void elementsChanged( Vector aElements, int aEventMode ) {
          wrappedModel.elementsChanged(aElements, aEventMode);
        }

        @Override
        public void fireCollectedModelChanges() {
          wrappedModel.fireCollectedModelChanges();
        }

        @Override
        public void addModelListener( ILcdModelListener aModelListener ) {
          wrappedModel.addModelListener(aModelListener);
        }

        @Override
        public void removeModelListener( ILcdModelListener aModelListener ) {
          wrappedModel.removeModelListener( aModelListener );
        }

        @Override
        public void dispose() {
          wrappedModel.dispose();
        }
      };
    }

    /**
     * Visibility, selection and editing state all stay on the wrapped layer, so changes made
     * through this wrapper also affect the real layer.
     */
    @Override
    public boolean isVisible() {
      return wrappedLayer.isVisible();
    }

    @Override
    public void setVisible( boolean aVisible ) {
      wrappedLayer.setVisible( aVisible );
    }

    @Override
    public boolean isSelectableSupported() {
      return wrappedLayer.isSelectableSupported();
    }

    @Override
    public boolean isSelectable() {
      return wrappedLayer.isSelectable();
    }

    @Override
    public void setSelectable( boolean aSelectable ) {
      wrappedLayer.setSelectable( aSelectable );
    }

    @Override
    public boolean isEditableSupported() {
      return wrappedLayer.isEditableSupported();
    }

    @Override
    public boolean isEditable() {
      return wrappedLayer.isEditable();
    }

    @Override
    public void setEditable( boolean aEditable ) {
      wrappedLayer.setEditable( aEditable );
    }

    /**
     * Selections go to the wrapped layer and its listeners.
     */
    @Override
    public void selectObject( Object aObject, boolean aSelection, int aDispatchEventMode ) {
      wrappedLayer.selectObject( aObject, aSelection, aDispatchEventMode );
    }

    @Override
    public void fireCollectedSelectionChanges() {
      wrappedLayer.fireCollectedSelectionChanges();
    }

    @Override
    public void clearSelection( int aDispatchEventMode ) {
      wrappedLayer.clearSelection( aDispatchEventMode );
    }

    /**
     * Listeners are registered on the wrapped layer, so they receive events from the wrapped
     * layer, not from this wrapper.
     */
    @Override
    public void addPropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
      wrappedLayer.addPropertyChangeListener( aPropertyChangeListener );
    }

    @Override
    public void removePropertyChangeListener( PropertyChangeListener aPropertyChangeListener ) {
      wrappedLayer.removePropertyChangeListener( aPropertyChangeListener );
    }

    @Override
    public String getLabel() {
      return wrappedLayer.getLabel();
    }

    @Override
    public void setLabel( String aLabel ) {
      wrappedLayer.setLabel( aLabel );
    }

    @Override
    public ILcdIcon getIcon() {
      return wrappedLayer.getIcon();
    }

    @Override
    public void setIcon( ILcdIcon aIcon ) {
      wrappedLayer.setIcon( aIcon );
    }

    @Override
    public int getSelectionCount() {
      return wrappedLayer.getSelectionCount();
    }

    @Override
    public Enumeration selectedObjects() {
      return wrappedLayer.selectedObjects();
    }

    @Override
    public boolean isSelected( Object aObject ) {
      return wrappedLayer.isSelected( aObject );
    }

    /**
     * Selection listeners are likewise attached to the wrapped layer.
     */
    @Override
    public void addSelectionListener( ILcdSelectionListener aSelectionListener ) {
      wrappedLayer.addSelectionListener( aSelectionListener );
    }

    @Override
    public void removeSelectionListener( ILcdSelectionListener aSelectionListener ) {
      wrappedLayer.removeSelectionListener( aSelectionListener );
    }
  }
}
