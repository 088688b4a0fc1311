/*
 * Finds the WMS object at a stored point within a rendered tile. The tile renderer calls apply
 * with the tile's render context, and apply forwards to pick. pick gets the painter for the
 * owner's WMS model from the context's first layer, converts the point to a view pixel through the
 * context's world transformation, and asks the proxy painter for the object at that pixel.
 */
package com.luciad.internal.wms.client.earth.model;

import com.luciad.internal.util.function.ContextFunction;
import com.luciad.shape.Bounds;
import com.luciad.shape.GeoPoint;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.GXYLayer;
import com.luciad.view.gxy.GXYPainter;
import com.luciad.view.gxy.GXYRenderContext;
import com.luciad.wms.client.gxy.WMSProxyPainter;
import com.luciad.wms.client.model.QueryPosition;

import java.awt.Point;

class WmsPickFunction implements ContextFunction<GXYRenderContext, Bounds, QueryPosition> {
  /**
   * Must already be in the tile set's reference; WmsGXYTileLayer transforms it before constructing
   * this function.
   */
  final GeoPoint location;
  final WmsGXYTileLayer layer;

  WmsPickFunction(WmsGXYTileLayer layer, GeoPoint aLocation) {
    this.layer = layer;
    this.location = aLocation;
  }

  public QueryPosition pick(GXYRenderContext aGXYContext, Bounds aPickedBounds) {
    // Assumes layer 0 of the context is a GXYLayer that paints the WMS model.
    GXYLayer lView = (GXYLayer) aGXYContext.getLayerAt(0);
    GXYPainter lTlwmsgxyPainter = lView.getGXYPainter(this.layer.owner.wmsModel);

    if (lTlwmsgxyPainter instanceof WMSProxyPainter) {
      WMSProxyPainter lTlwmsProxyGXYPainter = (WMSProxyPainter) lTlwmsgxyPainter;

      GXYContext lContext = new GXYContext(aGXYContext, lView);
      Point lViewPoint = new Point();
      // worldToView writes its result into lViewPoint, and the integer pixel coordinates are then
      // passed to the painter.
      aGXYContext.getWorldTransformation().worldToView(this.location, lViewPoint);
      return lTlwmsProxyGXYPainter.getObjectAt(lViewPoint.x, lViewPoint.y, lContext);
    } else {
      // Any other painter type is rejected, and the exception propagates out of the feature-info
      // query.
      throw new IllegalArgumentException("Expected TLcdWMSProxyGXYPainter, but got " + lTlwmsgxyPainter);
    }
  }

  /**
   * Untyped entry point called by the renderer; the arguments must be a GXYRenderContext and a
   * Bounds.
   */
  public Object apply(Object o1, Object o2) {
    return pick((GXYRenderContext) o1, (Bounds) o2);
  }
}
