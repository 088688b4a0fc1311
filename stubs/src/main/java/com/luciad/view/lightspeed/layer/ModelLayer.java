// Stand-in for the host toolkit's Lightspeed model layer: holds the model, one painter and its stylers; painting and queries call the painter (no GL).
package com.luciad.view.lightspeed.layer;

import com.luciad.model.Model;
import com.luciad.view.lightspeed.View;
import com.luciad.view.lightspeed.painter.Painter;
import com.luciad.view.lightspeed.painter.StyledPainter;
import com.luciad.view.lightspeed.r;
import com.luciad.view.lightspeed.layer.domain.DomainObjectContext;
import com.luciad.view.lightspeed.style.styler.Styler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModelLayer implements o, StyledLayer {
  private final Model model;
  private String label;
  private Painter painter;
  private final Map<Object, Object> stylers = new HashMap<>();
  private final List<LayerStateListener> listeners = new CopyOnWriteArrayList<>();
  private boolean selectable = true;
  private boolean editable;
  private boolean visible = true;

  public ModelLayer(Model aModel) {
    model = aModel;
  }

  public Model getModel() {
    return model;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String aLabel) {
    label = aLabel;
  }

  /**
   * Unlike the toolkit's layer, which keeps one painter per paint representation, this stub holds
   * one painter and ignores the representation argument.
   */
  public Painter getPainter(PaintRepresentation aRepresentation) {
    return painter;
  }

  /**
   * So setting a label painter here replaces the body painter that paint and query use.
   */
  public void setPainter(PaintRepresentation aRepresentation, Painter aPainter) {
    painter = aPainter;
    for (LayerStateListener listener : listeners) {
      listener.layerStateEvent(new LayerStateEvent(this, LayerStateChangeType.PAINTER_CHANGED));
    }
  }

  public Styler getStyler(PaintRepresentationState aState) {
    Object styler = stylers.get(aState);
    return styler instanceof Styler ? (Styler) styler : null;
  }

  public void setStyler(PaintRepresentationState aState, Styler aStyler) {
    stylers.put(aState, aStyler);
  }

  /** The builder's styler for a paint state. */
  public void setStyler(Object aState, com.luciad.view.lightspeed.k.c.r aStyler) {
    stylers.put(aState, aStyler);
  }

  public void addLayerStateListener(LayerStateListener aListener) {
    listeners.add(aListener);
  }

  public void removeLayerStateListener(LayerStateListener aListener) {
    listeners.remove(aListener);
  }

  public void setSelectable(boolean aSelectable) {
    selectable = aSelectable;
  }

  public void setEditable(boolean aEditable) {
    editable = aEditable;
  }

  /** Shows or hides one paint representation (here only the body counts). */
  public void setVisible(R aRepresentation, boolean aVisible) {
    if (aRepresentation == R.TkG) {
      visible = aVisible;
    }
  }

  private List<com.luciad.view.lightspeed.layer.d.d> paintData() {
    List<Object> objects = Collections.list((Enumeration<Object>) model.elements());
    return Collections.singletonList(new com.luciad.view.lightspeed.layer.d.d(objects, R.TkG, T.TkS));
  }

  /** Paints the layer's model elements once through its painter. */
  public Object paint(View aView) {
    r context = new r(this, aView);
    if (painter instanceof com.luciad.view.lightspeed.g.a) {
      return ((com.luciad.view.lightspeed.g.a) painter).a(null, paintData(), null, context);
    } else if (painter instanceof StyledPainter) {
      return ((StyledPainter) painter).prepare(null, new ArrayList<DomainObjectContext>(paintData()), null, context);
    }
    return null;
  }

  /** Runs a query on the layer's painter and returns the query's result. */
  public Object query(com.luciad.view.lightspeed.h.a<?> aQuery, com.luciad.view.lightspeed.ViewContext aContext) {
    r context = new r(this, aContext.getView());
    if (painter instanceof com.luciad.view.lightspeed.g.a) {
      ((com.luciad.view.lightspeed.g.a) painter).a(paintData(), aQuery, S.TkM, context);
    } else if (painter instanceof StyledPainter) {
      ((StyledPainter) painter).pick(new ArrayList<DomainObjectContext>(paintData()), aQuery, PaintRepresentationState.DEFAULT, context);
    }
    return aQuery.getResult();
  }
}
