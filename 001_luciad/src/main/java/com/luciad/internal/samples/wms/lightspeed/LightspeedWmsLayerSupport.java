/*
 * Implements the generic WMS layer support hooks for Lightspeed views, with clicks going to the
 * inherited handleClick. queryFeature and getModelPoint both require a layer of type
 * com.luciad.view.lightspeed.layer.o, scale the pixel by the view's cpP() factor and query that
 * layer. The first sends a TileRequest; the second sends a selection request and transforms the
 * first usable hit into a model point. addModelPainter adds a layer whose labels pass through
 * LightspeedLabelStyler and whose body styles pair the shared fill and line styles with a normal
 * or a selected icon.
 */
package com.luciad.internal.samples.wms.lightspeed;

import com.luciad.datamodel.TLcdCoreDataTypes;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.gui.C;
import com.luciad.gui.au;
import com.luciad.gui.j;
import com.luciad.internal.samples.common.SampleColors;
import com.luciad.internal.samples.gxy.common.IconWrapper;
import com.luciad.internal.samples.gxy.common.labels.GxyLabelPainters;
import com.luciad.internal.samples.lightspeed.common.StylerFactory;
import com.luciad.internal.samples.wms.gxy.GxyWmsLayerSupport;
import com.luciad.shape.D;
import com.luciad.shape.b.x;
import com.luciad.shape.shape2D.aO;
import com.luciad.transformation.c;
import com.luciad.util.aM;
import com.luciad.view.lightspeed.g.c.b.l;
import com.luciad.view.lightspeed.h.g;
import com.luciad.view.lightspeed.h_2;
import com.luciad.view.lightspeed.k.H;
import com.luciad.view.lightspeed.k.U;
import com.luciad.view.lightspeed.k.aC;
import com.luciad.view.lightspeed.k.e;
import com.luciad.view.lightspeed.k.o;
import com.luciad.view.lightspeed.k_2;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.T;
import com.luciad.view.lightspeed.layer.i;
import com.luciad.view.lightspeed.layer.m;
import com.luciad.view.lightspeed.layer.p;
import com.luciad.view.lightspeed.r;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public abstract class LightspeedWmsLayerSupport extends com.luciad.internal.samples.wms.featureinfo.AbstractWmsLayerSupport<k_2, p> {

  private final H fillStyle = H.fEv().bH(SampleColors.FILL_COLOR).fEA();
  private final U lineStyle = U.fEU().od(2.0).bP(SampleColors.LINE_COLOR).dVW();

  /**
   * Both icon styles are built once per instance; the selected one draws the composite icon from
   * createCompositeIcon.
   */
  private final com.luciad.view.lightspeed.k.L normalIconStyle = com.luciad.view.lightspeed.k.L.fEF().W(createCompositeIcon(false)).n(o.TtO).dVR();
  private final com.luciad.view.lightspeed.k.L selectedIconStyle = com.luciad.view.lightspeed.k.L.fEF().W(createCompositeIcon(true)).n(o.TtO).dVR();

  private static j createCompositeIcon(boolean pSelected) {
    // Returns the plain unselected icon when pSelected is false. Otherwise it returns a composite
    // whose first entry is that icon wrapped in IconWrapper with 1 and whose second entry is the
    // selected icon.
    j icon = GxyWmsLayerSupport.createIcon(false);
    j selectedIcon = GxyWmsLayerSupport.createIcon(true);
    if (!pSelected) {
      return icon;
    }
    C compositeIcon = new C();
    compositeIcon.a(new au(new IconWrapper(icon, 1)));
    compositeIcon.a(new au(selectedIcon));
    return compositeIcon;
  }

  public LightspeedWmsLayerSupport(h_2 view) {
    super(view);
  }

  @Override
  public void mouseClicked(MouseEvent aEvent) {
    handleClick(aEvent);
  }

  @Override
  protected QueryPosition queryFeature(WMSModel aModel, p aLayer, k_2 aView, int aX, int aY) {
    if (!(aLayer instanceof com.luciad.view.lightspeed.layer.o)) {
      throw new IllegalArgumentException("Expected ILspInteractivePaintableLayer, but got " + aLayer);
    }
    com.luciad.view.lightspeed.layer.o painter = (com.luciad.view.lightspeed.layer.o) aLayer;
    r context = new r(aLayer, aView);
    // Pixel coordinates are multiplied by cpP() and truncated by the int cast: with a factor of
    // 1.5, a click at (3, 7) becomes (4, 10).
    return (QueryPosition) painter.query(new com.luciad.wms.client.lightspeed.TileRequest((int) (aX * aView.cpP()), (int) (aY * aView.cpP())), context);
  }

  @Override
  protected D getModelPoint(p aLayer, k_2 aView, int aX, int aY) {
    if (!(aLayer instanceof com.luciad.view.lightspeed.layer.o)) {
      throw new IllegalArgumentException("Expected ILspInteractivePaintableLayer, but got " + aLayer);
    }
    com.luciad.view.lightspeed.layer.o painter = (com.luciad.view.lightspeed.layer.o) aLayer;
    // Unlike queryFeature, the scaled point keeps double precision here.
    aO selectionPoint = new aO(aX * aView.cpP(), aY * aView.cpP());
    g selectionRequest = new g(S.TkM, selectionPoint, 1.0);
    r context = new r(aLayer, aView);
    Collection<i> result = (Collection<i>) painter.query((com.luciad.view.lightspeed.h.a) selectionRequest, context);
    if (result != null) {
      // The first hit that is an m and whose dUq() point passes through d without an aM exception
      // wins, and hits that fail are skipped. Null is returned when the query yields null or when
      // no hit qualifies.
      for (i lbr : result) {
        if (lbr instanceof m) {
          m locatable = (m) lbr;
          c transformation = context.dPf();
          // The result point is built from the transformation's own model reference, so it is of
          // the kind d writes.
          x modelPoint = transformation.getModelReference().makeModelPoint().cloneAs3DEditablePoint();
          try {
            transformation.d(locatable.dUq(), modelPoint);
            return modelPoint;
          } catch (aM e) {
            //ignore
          }
        }
      }
    }
    return null;
  }

  @Override
  protected void addModelPainter(k_2 aView, com.luciad.model.m aModel) {
    TLcdDataProperty labelProperty = GxyLabelPainters.getLabelProperty(aModel.getModelDescriptor());
    // Without a label property the filter is built with no name; with one, the property's name is
    // passed to io.
    l delegateFilter =
        labelProperty == null ? l.fCP().fCR() :
        l.fCP().io(labelProperty.getName()).fCR();

    aC labelPaintStyle = aC.fGa().u(o.TtO).fGe();

    com.luciad.view.lightspeed.k.c.x styleMap =
          com.luciad.view.lightspeed.k.c.x.fHd().
              h(delegateFilter, labelPaintStyle).
              fHg();
    LightspeedLabelStyler delegateStyler = new LightspeedLabelStyler(this, styleMap);

    com.luciad.view.lightspeed.layer.o painter = com.luciad.view.lightspeed.layer.g.a.fBF().
        ix(aModel).
        x(T.TkS, delegateStyler).
        sV(false).
        w(T.TkS, createStyle(false)).
        w(T.TkT, createStyle(true)).
        awj();

    // R.TkH visibility is on only when a label property exists and either its name contains "name"
    // in any case or its type is STRING_TYPE. For example, a property ROAD_NAME turns it on, an
    // integer property id leaves it off, and no property leaves it off.
    painter.setVisible(R.TkH, labelProperty != null && (labelProperty.getName().toLowerCase().contains("name") || TLcdCoreDataTypes.STRING_TYPE.equals(labelProperty.getType())));
    aView.d(painter);
  }

  private com.luciad.view.lightspeed.k.c.m createStyle(boolean pSelected) {
    // Both variants share the same fill and line styles and differ only in the icon style.
    return StylerFactory.createStyler(pSelected ? selectedIconStyle : normalIconStyle, fillStyle == null ? Collections.<e>singletonList(lineStyle) : Arrays.<e>asList(fillStyle, lineStyle));
  }
}
