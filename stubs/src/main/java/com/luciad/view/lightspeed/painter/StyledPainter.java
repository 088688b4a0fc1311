// Stand-in for the host toolkit's Lightspeed styled painter.
package com.luciad.view.lightspeed.painter;

import com.luciad.view.lightspeed.OpenGLProfile;
import com.luciad.view.lightspeed.PaintHints;
import com.luciad.view.lightspeed.RenderContext;
import com.luciad.view.lightspeed.RenderStatus;
import com.luciad.view.lightspeed.layer.PaintRepresentation;
import com.luciad.view.lightspeed.layer.PaintRepresentationState;
import com.luciad.view.lightspeed.layer.PaintState;
import com.luciad.view.lightspeed.layer.PaintableLayer;
import com.luciad.view.lightspeed.layer.domain.CandidateContext;
import com.luciad.view.lightspeed.layer.domain.DomainObjectContext;
import com.luciad.view.lightspeed.layer.domain.ObjectCandidate;
import com.luciad.view.lightspeed.query.Query;
import com.luciad.view.lightspeed.style.styler.Styler;
import com.luciad.view.opengl.binding.Drawable;

import java.beans.PropertyChangeListener;
import java.util.List;

public interface StyledPainter extends Painter {
  OpenGLProfile getRequiredOpenGLProfile();

  RenderStatus prepare(Drawable aGraphics, List<DomainObjectContext> aObjects, PaintHints aHints, RenderContext aContext);

  <T> boolean pick(List<DomainObjectContext> aObjects, Query<T> aQuery, PaintRepresentationState aState, RenderContext aContext);

  void attachTo(PaintableLayer aLayer, PaintRepresentation aRepresentation);

  void detachFrom(PaintableLayer aLayer, PaintRepresentation aRepresentation);

  void addCandidates(List<ObjectCandidate> aCandidates, Object aProvider, CandidateContext aContext);

  void notifyChange(Object aChange);

  void addPropertyChangeListener(PropertyChangeListener aListener);

  void removePropertyChangeListener(PropertyChangeListener aListener);

  Styler getStyler(PaintState aPaintState);

  void setStyler(PaintState aPaintState, Styler aStyler);
}
