/*
 * Supplies a map layer for a web map server proxy model that users can neither select nor interact
 * with. Its bounds come from the first model element, projected from the model reference into the
 * view's world reference and then into view coordinates.
 */
package com.luciad.wms.client.gxy;

import com.luciad.geodesy.TLcdGeodeticDatum;
import com.luciad.model.ILcdModel;
import com.luciad.model.TLcdVectorModel;
import com.luciad.reference.ILcdGeoReference;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.shape.ILcdBounded;
import com.luciad.shape.ILcdBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.shape.shape3D.TLcdXYZBounds;
import com.luciad.transformation.TLcdGeoReference2GeoReference;
import com.luciad.util.ILcdFunction;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.view.gxy.TLcdGXYLayer;

import java.awt.Rectangle;
import java.util.Enumeration;

/**
 * <p>
 * ILcdGXYLayer implementation for <code>ALcdWMSProxy</code> models </p>
 *
 * <p>Typically, the <code>TLcdWMSProxyGXYLayer</code> should hold a ALcdWMSProxy.
 * </p>
 *
 */
public class TLcdWMSProxyGXYLayer extends TLcdGXYLayer {

  /**
   * The no-argument form starts with an empty vector model labelled "WebMapServer"; a model can be
   * set later.
   */
  public TLcdWMSProxyGXYLayer() {
    super(new TLcdVectorModel(), "WebMapServer");
    setSelectable(false);
  }

  public TLcdWMSProxyGXYLayer(ILcdModel aModel, String aLabel) {
    super(aModel, aLabel);
    setSelectable(false);
  }

  /**
   * Returns 0.
   * @return 0
   */
  @Override
  public int applyOnInteract(ILcdFunction aFunction,
                             Rectangle aBounds,
                             boolean aStrictInteract,
                             ILcdGXYView aGXYView) {
    // No function is applied to any element, so the reported count of handled objects is always 0.
    return 0;
  }

  @Override
  public boolean isSelectableSupported() {
    return false;
  }

  @Override
  public ILcdBounds getBounds(int aMode, ILcdGXYView aGXYView) throws TLcdNoBoundsException {
    ILcdModel model = getModel();
    if (model != null) {
      Enumeration enum_elements = model.elements();
      // Only the first model element is read. An empty or null model, a non-bounded first element,
      // or null bounds all reach the exception below.
      if (enum_elements.hasMoreElements()) {
        Object object = enum_elements.nextElement();
        if (object instanceof ILcdBounded) {
          ILcdBounded wmsProxy = (ILcdBounded) object;
          ILcdBounds  wgs84_model_bounds = wmsProxy.getBounds();
          if (wgs84_model_bounds != null) {
            ILcdGeoReference modelReference = (ILcdGeoReference)getModel().getModelReference();
            // If the model has no reference, a geodetic reference on a default datum is used as
            // the source.
            TLcdGeoReference2GeoReference g2g = new TLcdGeoReference2GeoReference(
              modelReference != null ? modelReference :
              new TLcdGeodeticReference(new TLcdGeodeticDatum()),
              (ILcdGeoReference)aGXYView.getXYWorldReference()
            );

            // Bounds go through two stages: model to world bounds here, then world to view pixel
            // bounds, which is what is returned.
            TLcdXYZBounds world_bounds = new TLcdXYZBounds();
            g2g.sourceBounds2destinationSFCT(wgs84_model_bounds, world_bounds);
            TLcdXYBounds view_bounds = new TLcdXYBounds();
            aGXYView.getGXYViewXYWorldTransformation().worldBounds2viewXYSFCT(world_bounds, view_bounds);
            return view_bounds;
          }
        }
      }
    }

    throw new TLcdNoBoundsException();
  }
}
