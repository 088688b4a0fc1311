/*
 * Wraps a TiledWMSProxyPainter and forwards each interface call to it, except that painting and
 * querying first call VisibilityChecker.isVisibleAtScale with the stored reference, SLD and the
 * paint context's view. When that check fails, painting returns G.SHe and the query returns false
 * without the painter being called. Equality, hashing and toString also come from the wrapped
 * painter. The reference is fixed at construction and falls back to fCZ() when none is given.
 */
package com.luciad.wms.client.lightspeed.painter;

import com.luciad.internal.ogc.a.a.f;
import com.luciad.internal.wms.client.paint.VisibilityChecker;
import com.luciad.internal.wms.client.proxy2.TiledWMSProxyPainter;
import com.luciad.ogc.sld.b.U;
import com.luciad.shape.i;
import com.luciad.view.c.a.l;
import com.luciad.view.lightspeed.A;
import com.luciad.view.lightspeed.B;
import com.luciad.view.lightspeed.G;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.d.c;
import com.luciad.view.lightspeed.layer.d.d;
import com.luciad.view.lightspeed.layer.d.e;
import com.luciad.view.lightspeed.layer.o;
import com.luciad.view.lightspeed.r;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Implementation of {@link com.luciad.view.lightspeed.g.a} for WMS layers that delegates to an internal
 * WMS painter. Painting and querying only happen when the view passes the check on the configured
 * reference and SLD.
 *
 * @see o
 */
public class WmsLayerDelegate implements com.luciad.view.lightspeed.g.a {

  private final TiledWMSProxyPainter wmsLayer;
  private final com.luciad.view.lightspeed.i.b reference;
  private final U sld;

  /**
   * Uses the default reference, no SLD and a fresh painter.
   */
  public WmsLayerDelegate() {
    this(null, null);
  }

  public WmsLayerDelegate(com.luciad.view.lightspeed.i.b aRefence, U aSld) {
    this(aRefence, aSld, new TiledWMSProxyPainter());
  }

  /**
   * Package-private so a prepared painter can be passed in; a null reference is replaced by fCZ(),
   * while a null SLD stays null.
   */
  WmsLayerDelegate(com.luciad.view.lightspeed.i.b aRefence, U aSld, TiledWMSProxyPainter aProxyPainter) {
    reference = aRefence != null ? aRefence : com.luciad.view.lightspeed.i.b.fCZ();
    sld = aSld;
    wmsLayer = aProxyPainter;
  }

  public WmsLayerDelegate(int aWMSRequestLimit, int aWMSCacheLimit, int aTileSize, int aComplexShapeCacheLimit,
                          int aPixelSize, i aComplexShapeLimitingBounds, com.luciad.reference.a aWmsTilingReference) {
    // The arguments reach f in a different order from the parameters: cache limit first, then
    // request limit, complex-shape cache limit, tile size, pixel size, bounds and tiling
    // reference.
    wmsLayer = new TiledWMSProxyPainter(new f(aWMSCacheLimit, aWMSRequestLimit, aComplexShapeCacheLimit, aTileSize, aPixelSize, aComplexShapeLimitingBounds, aWmsTilingReference));
    reference = com.luciad.view.lightspeed.i.b.fCZ();
    sld = null;
  }

  public WmsLayerDelegate(com.luciad.reference.a aWmsTilingReference) {
    wmsLayer = new TiledWMSProxyPainter(aWmsTilingReference);
    reference = com.luciad.view.lightspeed.i.b.fCZ();
    sld = null;
  }

  @Override
  public A getRequiredOpenGLProfile() {
    return wmsLayer.getRequiredOpenGLProfile();
  }

  @Override
  public int hashCode() {
    // Taken from the wrapped painter, matching equals, which defers to the painter for any object
    // other than this delegate itself.
    return wmsLayer.hashCode();
  }

  @Override
  public G a(l aGraphicsContext, List<d> aObjects, B aRenderOptions, r aPaintContext) {
    // Checked on every call against the view of this paint context, so the outcome follows that
    // view's current state.
    return VisibilityChecker.isVisibleAtScale(reference, sld, aPaintContext.getView()) ?
           wmsLayer.a(aGraphicsContext, aObjects, aRenderOptions, aPaintContext) :
           G.SHe;
  }

  @Override
  public boolean equals(Object obj) {
    return obj == this || wmsLayer.equals(obj);
  }

  @Override
  public <T> boolean a(List<d> aObjects, com.luciad.view.lightspeed.h.a<T> aPaintableQuery, S aState, r aPaintContext) {
    // Same visibility gate as painting; a failing check reports false without querying the
    // painter.
    return VisibilityChecker.isVisibleAtScale(reference, sld, aPaintContext.getView()) ?
           wmsLayer.a(aObjects, aPaintableQuery, aState, aPaintContext) :
           false;
  }
  @Override
  public void a(o aLayer, R aPaintRepresentation) {
    // Forwarded without the visibility check, as are the update, data, listener and styler calls
    // below.
    wmsLayer.a(aLayer, aPaintRepresentation);
  }

  @Override
  public void b(o aLayer, R aPaintRepresentation) {
    wmsLayer.b(aLayer, aPaintRepresentation);
  }
  @Override
  public void a(List<e> aUpdateObjects, Object aChange, c aContainerChange) {
    wmsLayer.a(aUpdateObjects, aChange, aContainerChange);
  }

  @Override
  public void be(Object aData) {
    wmsLayer.be(aData);
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    // Listeners are registered on the wrapped painter, so any events they receive come from it.
    wmsLayer.addPropertyChangeListener(aListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    wmsLayer.removePropertyChangeListener(aListener);
  }

  @Override
  public com.luciad.view.lightspeed.k.c.r a(com.luciad.view.lightspeed.layer.T aState) {
    return wmsLayer.a(aState);
  }

  @Override
  public void p(com.luciad.view.lightspeed.layer.T aState, com.luciad.view.lightspeed.k.c.r aStyler) {
    wmsLayer.p(aState, aStyler);
  }

  @Override
  public String toString() {
    return wmsLayer.toString();
  }
}
