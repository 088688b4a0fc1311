// Stand-in for the host toolkit's Lightspeed layer builder: makes a model layer with a painter and stylers.
package com.luciad.view.lightspeed.layer.g;

import com.luciad.view.lightspeed.layer.ModelLayer;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.T;
import com.luciad.view.lightspeed.layer.o;
import com.luciad.view.lightspeed.layer.q;
import com.luciad.view.lightspeed.painter.Painter;

import java.util.LinkedHashMap;
import java.util.Map;

public class a {
  private com.luciad.model.m model;
  private String label;
  private Painter painter;
  private final Map<T, com.luciad.view.lightspeed.k.c.r> stylers = new LinkedHashMap<>();

  public static a fBF() {
    return new a();
  }

  public a o(q aLayerType) {
    return this;
  }

  public a w(T aState, com.luciad.view.lightspeed.k.c.r aStyler) {
    stylers.put(aState, aStyler);
    return this;
  }

  public a x(T aState, com.luciad.view.lightspeed.k.c.r aStyler) {
    stylers.put(aState, aStyler);
    return this;
  }

  /**
   * Ignores its argument, unlike the toolkit's builder, which makes the built layer selectable or
   * not.
   */
  public a sV(boolean aSelectable) {
    return this;
  }

  public a i(Painter aPainter) {
    painter = aPainter;
    return this;
  }

  public a j(com.luciad.util.A aOptions) {
    return this;
  }

  public a ix(com.luciad.model.m aModel) {
    model = aModel;
    return this;
  }

  public a TJ(String aLabel) {
    label = aLabel;
    return this;
  }

  public a U(com.luciad.gui.j aIcon) {
    return this;
  }

  public a v(com.luciad.view.lightspeed.layer.h.a aHints) {
    return this;
  }

  public o awj() {
    ModelLayer layer = new ModelLayer(model);
    layer.setLabel(label);
    layer.setPainter(R.TkG, painter);
    for (Map.Entry<T, com.luciad.view.lightspeed.k.c.r> entry : stylers.entrySet()) {
      layer.setStyler(entry.getKey(), entry.getValue());
    }
    return layer;
  }
}
