package com.luciad.wms.client.gxy;

import com.luciad.geodesy.GeodeticDatum;
import com.luciad.internal.view.gxy.PaintGuard;
import com.luciad.model.DefaultModel;
import com.luciad.model.Model;
import com.luciad.reference.GeoReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.Bounded;
import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape3D.XYZBounds;
import com.luciad.transformation.GeoReferenceTransformation;
import com.luciad.util.NoBoundsException;
import com.luciad.util.ObjectFunction;
import com.luciad.util.lock.LockHandle;
import com.luciad.util.lock.ModelLock;
import com.luciad.view.gxy.BasicGXYLayer;
import com.luciad.view.gxy.GXYView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Enumeration;

/**
 * <p>
 * This class is used to visualize a WMS proxy model. The layer is not selectable.
 * </p>
 *
 * <p>The bounds of the layer are derived from the bounds of the first element of the
 * proxy model.
 * </p>
 *
 * @see WMSProxyPainter
 */
public class ProxyGXYLayer extends BasicGXYLayer {

  /**
   * Tracks a paint in progress so that stopPainting can reach it; beginPaint and endPaint are
   * always paired in paint.
   */
  private final PaintGuard paintGuard = new PaintGuard();

  /**
   * Starts with an empty DefaultModel. Unlike the two-argument constructor, this one does not call
   * setSelectableSupported(false).
   */
  public ProxyGXYLayer() {
    super(new DefaultModel(), "WebMapServer");
    setSelectable(false);
  }

  public ProxyGXYLayer(Model aModel, String aLabel) {
    super(aModel, aLabel);
    setSelectable(false);
    setSelectableSupported(false);
  }

  /**
   * Interaction is ignored and always reports 0.
   */
  @Override
  public int applyOnInteract(ObjectFunction aInteractionCommand, Rectangle aRect, boolean aUseTolerance, GXYView aGXYView) {
    //do nothing
    return 0;
  }

  /**
   * Only the first model element is used. A null or empty model, a first element that is not
   * Bounded, or null element bounds all end in NoBoundsException. The bounds go from model to
   * world reference, then to view pixels, so the result is in view coordinates.
   */
  @Override
  public Bounds getBounds(int aRepaintMode, GXYView aGXYView) throws NoBoundsException {
    //Ignore the repaintMode, the proxy bounds are derived from the model,
    //when available
    final Model model = getModel();
    if (model != null) {
      final Enumeration enu = model.elements();
      if (enu.hasMoreElements()) {
        final Object o = enu.nextElement();
        if (o instanceof Bounded) {
          Bounded shape = (Bounded) o;
          Bounds modelBounds = shape.getBounds();
          if (modelBounds != null) {
            GeoReference modelReference = (GeoReference) getModel().getModelReference();
            // With no model reference, the bounds are read as geodetic coordinates on a default
            // GeodeticDatum.
            if (modelReference == null) {
              //no model reference: fall back to a geodetic reference
              modelReference = new TLcdGeodeticReference(new GeodeticDatum());
            }
            GeoReferenceTransformation transfo = new GeoReferenceTransformation(modelReference, (GeoReference) aGXYView.getXYWorldReference());
            XYZBounds worldBounds = new XYZBounds();
            transfo.transformBounds(modelBounds, worldBounds);

            XYBounds bounds = new XYBounds();
            aGXYView.getViewXYWorldTransformation().worldToViewBounds(worldBounds, bounds);
            return bounds;
          }
        }
      }
    }
    throw new NoBoundsException();
  }


  /**
   * Paints this layer while holding a read lock on its model.
   *
   * @param aGraphics    the awt <code>Graphics</code> to paint to.
   * @param aRepaintMode the repaint mode.
   * @param aGXYView     the view to paint in.
   */
  @Override
  public void paint(Graphics aGraphics, int aRepaintMode, GXYView aGXYView) {
    // beginPaint runs before the lock is taken, and endPaint runs in finally, so the guard is
    // released even when locking or painting throws. The try-with-resources releases the read lock
    // before the finally block runs.
    paintGuard.beginPaint();
    try (LockHandle paint = ModelLock.readLock(getModel())) {
      super.paint(aGraphics, aRepaintMode, aGXYView);
    } finally {
      paintGuard.endPaint();
    }
  }

  @Override
  public void stopPainting() {
    // The superclass is stopped first, then the guard.
    super.stopPainting();
    paintGuard.stopPainting();
  }

}
