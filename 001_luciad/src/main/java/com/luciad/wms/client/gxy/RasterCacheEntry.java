package com.luciad.wms.client.gxy;

import com.luciad.format.raster.Raster;
import com.luciad.shape.Bounds;
import com.luciad.view.C;

import java.awt.Color;
import java.util.Objects;

/**
 * Helper class defining a WMS model context, that can store a previously retrieved raster in case it can be reused.
 *
 */
class RasterCacheEntry {
  /**
   * Bounds, elevation, layers, width and height are package-visible for WMSProxyPainter's
   * tile-compatibility check and log message. The raster is not part of equality.
   */
  private C reference;
  Bounds fBounds;
  Double elevation;
  String layers;
  private String styles;
  private String format;
  int fWidth;
  int fHeight;
  private Color background;
  private boolean transparent;

  private Raster raster;

  /**
   * Create a new WMS model context with the provided settings.
   * @param aReference the reference.
   * @param aBBox the bounding box.
   * @param aElevation the elevation.
   * @param aLayers the layers as requested by the WMS server (URL encoded)
   * @param aStyles the style string as requested by the WMS server (URL encoded)
   * @param aWidth the raster width.
   * @param aHeight the raster height.
   * @param aFormat the raster format.
   * @param aBackground the background color
   * @param aTransparent true if the map has a transparent background, false otherwise.
   */
  public RasterCacheEntry( C aReference, Bounds aBBox,
      Double aElevation, String aLayers, String aStyles,
      int aWidth, int aHeight, String aFormat, Color aBackground, boolean aTransparent ) {
    super();

    reference = aReference;
    fBounds = aBBox;
    layers = aLayers;
    styles = aStyles;
    elevation = aElevation;
    fWidth = aWidth;
    fHeight = aHeight;
    format = aFormat;
    background = aBackground;
    transparent = aTransparent;
  }

  /**
   * Indicates whether or not this request defines the same WMS model context as a previous request instance.
   *
   * @param aPreviousRequest the previous request to compare with.
   * @return true if this request represents the model context, false otherwise.
   */
  boolean isSameRequest( RasterCacheEntry aPreviousRequest ) {
    // Compares every setting except bounds, elevation and size, which the painter checks
    // separately. Reference, layers, styles and format must be non-null here.
    if ( reference.equals( aPreviousRequest.reference ) == false ) {
      return false;
    }

    if ( layers.equals( aPreviousRequest.layers ) == false ) {
      return false;
    }

    if ( styles.equals( aPreviousRequest.styles ) == false ) {
      return false;
    }

    if ( format.equals( aPreviousRequest.format) == false ) {
      return false;
    }

    // Backgrounds match only when both are null or both are non-null and equal.
    if ( ( (background != null) && (aPreviousRequest.background != null) ) &&
        background.equals( aPreviousRequest.background ) == false ) {
      return false;
    }

    if ( (background == null) != (aPreviousRequest.background == null) ) {
      return false;
    }

    return transparent == aPreviousRequest.transparent;
  }

  /**
   * Indicates whether or not this request is the same as a previous request.
   *
   * @param o the previous request to compare with.
   * @return true if this request represents the same request as o, false otherwise.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    // Entries of a different class are never equal.
    if (o == null || !getClass().equals(o.getClass())) {
      return false;
    }

    return isSameRequest( (RasterCacheEntry) o ) &&
        fBounds.equals( ( (RasterCacheEntry) o ).fBounds ) &&
        Objects.equals(elevation, ( (RasterCacheEntry) o ).elevation) &&
        ( fWidth == ( (RasterCacheEntry) o ).fWidth ) &&
        ( fHeight == ( (RasterCacheEntry) o ).fHeight );
  }

  @Override
  public int hashCode() {
    // Width, height and transparency are left out of the hash, but equal entries still hash alike
    // because equals also compares those fields.
    return reference.hashCode() ^ fBounds.hashCode() ^
        ( elevation != null ? elevation.hashCode() : 0 ) ^
        layers.hashCode() ^ styles.hashCode() ^ format.hashCode() ^
        ( background != null ? background.hashCode() : 0 );
  }

  /**
   * The raster is set only after decoding succeeds; an entry without a raster is never reused.
   */
  public void setRaster( Raster aRaster ) {
    raster = aRaster;
  }

  public Raster getRaster() {
    return raster;
  }
}
