// Stand-in for the host toolkit's proxy painter: a styled painter whose painting and queries go to paintProxies and queryObjects.
package com.luciad.internal.view.lightspeed.painter.proxy;

import com.luciad.view.lightspeed.OpenGLProfile;
import com.luciad.view.lightspeed.PaintHints;
import com.luciad.view.lightspeed.PaintPhase;
import com.luciad.view.lightspeed.PaintResult;
import com.luciad.view.lightspeed.RenderContext;
import com.luciad.view.lightspeed.RenderStatus;
import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.layer.InteractiveLayer;
import com.luciad.view.lightspeed.layer.PaintRepresentation;
import com.luciad.view.lightspeed.layer.PaintRepresentationState;
import com.luciad.view.lightspeed.layer.PaintState;
import com.luciad.view.lightspeed.layer.PaintableLayer;
import com.luciad.view.lightspeed.layer.domain.CandidateContext;
import com.luciad.view.lightspeed.layer.domain.DomainObjectContext;
import com.luciad.view.lightspeed.layer.domain.ObjectCandidate;
import com.luciad.view.lightspeed.layer.paint.PaintData;
import com.luciad.view.lightspeed.painter.StyledPainter;
import com.luciad.view.lightspeed.query.Query;
import com.luciad.view.lightspeed.style.styler.Styler;
import com.luciad.view.opengl.binding.Drawable;
import com.luciad.view.opengl.context.DrawContext;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractProxyPainter implements StyledPainter {
  private final Object delegate;
  private final Map<Object, Styler> stylers = new HashMap<>();
  private final PropertyChangeSupport support = new PropertyChangeSupport(this);

  protected AbstractProxyPainter(Object aDelegate) {
    delegate = aDelegate;
  }

  public Object getDelegate() {
    return delegate;
  }

  public abstract PaintResult paintProxies(DrawContext aContext, List<PaintData> aData, PaintPhase aPhase, ViewContext aView);

  public abstract <T> boolean queryObjects(List<PaintData> aData, Query<T> aQuery, InteractiveLayer aLayer, ViewContext aView);

  private static List<PaintData> data(List<DomainObjectContext> aObjects) {
    List<PaintData> result = new ArrayList<>();
    for (DomainObjectContext context : aObjects) {
      result.add(context instanceof PaintData ? (PaintData) context : new PaintData(context.getObjects(), PaintRepresentation.MAIN, PaintState.REGULAR));
    }
    return result;
  }

  public OpenGLProfile getRequiredOpenGLProfile() {
    return null;
  }

  public RenderStatus prepare(Drawable aGraphics, List<DomainObjectContext> aObjects, PaintHints aHints, RenderContext aContext) {
    return paintProxies(aGraphics, data(aObjects), aHints, aContext).isComplete() ? RenderStatus.COMPLETE : RenderStatus.INCOMPLETE;
  }

  public <T> boolean pick(List<DomainObjectContext> aObjects, Query<T> aQuery, PaintRepresentationState aState, RenderContext aContext) {
    return queryObjects(data(aObjects), aQuery, (InteractiveLayer) aContext.getLayer(), aContext);
  }

  public Styler createRepresentation(PaintableLayer aLayer) {
    return stylers.get(aLayer);
  }

  public void setRepresentation(PaintableLayer aLayer, Styler aStyler) {
    stylers.put(aLayer, aStyler);
  }

  public void attachTo(PaintableLayer aLayer, PaintRepresentation aRepresentation) {
  }

  public void detachFrom(PaintableLayer aLayer, PaintRepresentation aRepresentation) {
  }

  public void addCandidates(List<ObjectCandidate> aCandidates, Object aProvider, CandidateContext aContext) {
  }

  public void notifyChange(Object aChange) {
  }

  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    support.addPropertyChangeListener(aListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    support.removePropertyChangeListener(aListener);
  }

  public Styler getStyler(PaintState aState) {
    return stylers.get(aState);
  }

  public void setStyler(PaintState aState, Styler aStyler) {
    stylers.put(aState, aStyler);
  }
}
