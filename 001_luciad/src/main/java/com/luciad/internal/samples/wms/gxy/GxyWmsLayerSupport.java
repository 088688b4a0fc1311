/*
 * Implements, for GXY views, the hooks that the generic WMS layer support base class declares.
 * Clicks go to the inherited handleClick. queryFeature asks the layer's painter for the object or
 * tile at a pixel. getModelPoint passes the pixel through a transformation bound to the layer's
 * model reference and returns the point it writes. addModelPainter adds a read-only, labeled layer
 * for a model, with fixed styles and with icons from the static createIcon.
 */
package com.luciad.internal.samples.wms.gxy;

import com.luciad.gui.az;
import com.luciad.gui.j;
import com.luciad.internal.samples.common.SampleColors;
import com.luciad.internal.samples.gxy.common.labels.GxyLabelPainters;
import com.luciad.internal.samples.wms.featureinfo.AbstractWmsLayerSupport;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.shape.D;
import com.luciad.shape.b.aj;
import com.luciad.shape.b.x;
import com.luciad.view.gxy.A;
import com.luciad.view.gxy.I;
import com.luciad.view.gxy.K;
import com.luciad.view.gxy.N;
import com.luciad.view.gxy.aM;
import com.luciad.view.gxy.aS;
import com.luciad.view.gxy.ak;
import com.luciad.view.gxy.bP;
import com.luciad.view.gxy.bu;
import com.luciad.view.gxy.cC;
import com.luciad.view.gxy.k;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.WMSModel;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;

public abstract class GxyWmsLayerSupport extends AbstractWmsLayerSupport<N, A> {

  /**
   * Both style objects are built once per instance and handed to the painter provider of every
   * layer addModelPainter adds, so those layers share them.
   */
  private final K fillStyle = new bu(SampleColors.FILL_COLOR);
  private final K lineStyle = cC.newBuilder().aG(2f).br(SampleColors.LINE_COLOR).bs(SampleColors.LINE_SELECTION_COLOR).fkP();


  public GxyWmsLayerSupport(N aView) {
    super(aView);
  }

  @Override
  public void mouseClicked(MouseEvent aEvent) {
    handleClick(aEvent);
  }

  @Override
  protected QueryPosition queryFeature(WMSModel aModel, A aLayer, N aView, int aX, int aY) {
    // The query depends on the painter's type: a WMSProxyPainter is asked for the object at the
    // pixel, and a TileSetPainter for the tile there. Any other painter yields null, and so does a
    // null painter, because instanceof is false for null.
    I painter = aLayer.getGXYPainter(aModel);
    ak layer = new ak(aView, aLayer);
    if (painter instanceof com.luciad.wms.client.gxy.WMSProxyPainter) {
      return ((com.luciad.wms.client.gxy.WMSProxyPainter) painter).getObjectAt(aX, aY, layer);
    } else if (painter instanceof com.luciad.wms.client.gxy.tileset.TileSetPainter) {
      return ((com.luciad.wms.client.gxy.tileset.TileSetPainter) painter).getTileAt(aX, aY, layer);
    }
    return null;
  }

  @Override
  protected D getModelPoint(A aLayer, N aView, int aX, int aY) {
    aj viewPoint = new aj();
    aView.fiI().a(new Point(aX, aY), viewPoint);

    try {
      ILcdModelReference modelRef = aLayer.getModel().getModelReference();
      // A fresh transformation is made from the layer's declared class through its no-argument
      // constructor and bound to the model's reference before d runs. Any failure, from reflection
      // to the transformation itself, is rethrown as a RuntimeException.
      com.luciad.transformation.b transformation = (com.luciad.transformation.b) aLayer.getModelXYWorldTransfoClass().getDeclaredConstructor().newInstance();
      transformation.setModelReference(modelRef);
      transformation.c(aView.cvH());

      // The target point comes from the same model reference as an editable 3D copy, so d has a
      // point of the matching kind to write into.
      x modelPoint = modelRef.makeModelPoint().cloneAs3DEditablePoint();
      transformation.d(viewPoint, modelPoint);
      return modelPoint;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  protected void addModelPainter(N aView, m aModel) {
    // The layer is not editable and has labels on. Its label provider is wrapped in
    // LabelPainterFilter, so only objects that shouldLabel accepts get a label painter.
    aS painter = new aS(aModel, aModel.getModelDescriptor().getDisplayName());
    painter.setGXYPen(k.bl(aModel.getModelReference()));
    bP painterProvider = new bP();
    painterProvider.setLineStyle(lineStyle);
    painterProvider.setFillStyle(fillStyle);
    if (fillStyle == null) {
      painterProvider.setMode(0);
      painterProvider.setSelectionMode(0);
      painterProvider.setEditMode(0);
    }
    painterProvider.setIcon(createIcon(false));
    painterProvider.setSelectedIcon(createIcon(true));
    painter.setGXYPainterProvider(painterProvider);
    painter.setEditable(false);
    aM labelPainter = GxyLabelPainters.createGXYLabelPainter(aModel, false);
    painter.setGXYLabelPainterProvider(new LabelPainterFilter(labelPainter));
    painter.setLabelsEditable(false);
    painter.setLabeled(true);
    aView.S(painter);
  }

  /**
   * Creates an icon.
   *
   * @param aSelected Whether the icon on the map should be in the selected state.
   *                  When selected is true, a bigger, red icon is created.
   * @return the created icon.
   */
  public static j createIcon(boolean aSelected) {
    // Unselected gives size 6 and a white fill at alpha 128 of 255, about half transparent.
    // Selected gives size 8 with the same alpha in red. The outline is SampleColors.ICON_COLOR in
    // both cases.
    int style = 2;
    int size = 6;
    Color lFillColor = new Color(255, 255, 255, 128);

    if (aSelected) {
      size = 8;
      lFillColor = new Color(255, 0, 0, 128);
    }

    az icon = new az(style, size, lFillColor, SampleColors.ICON_COLOR);
    icon.setAntiAliasing(true);
    return icon;
  }
}
