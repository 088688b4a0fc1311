/*
 * Wraps a WmsProxyPainter as a styled painter and adds one check: painting and picking go ahead
 * only when VisibilityChecker finds an SLD raster rule covering the view's current scale, or when
 * no SLD style was given. Every other painter call, including attach, detach, candidates, change
 * notices, listeners and stylers, is forwarded unchanged to the delegate. The check runs anew on
 * every prepare and pick, so a scale change takes effect on the next such call.
 */
package com.luciad.internal.wms.client.paint;

import com.luciad.internal.wms.client.paint.tile.WmsProxyPainter;
import com.luciad.ogc.sld.model.SldFeatureTypeStyle;
import com.luciad.view.opengl.binding.Drawable;
import com.luciad.view.lightspeed.OpenGLProfile;
import com.luciad.view.lightspeed.PaintHints;
import com.luciad.view.lightspeed.RenderStatus;
import com.luciad.view.lightspeed.painter.StyledPainter;
import com.luciad.view.lightspeed.scale.MapScaleProvider;
import com.luciad.view.lightspeed.layer.PaintRepresentation;
import com.luciad.view.lightspeed.layer.PaintRepresentationState;
import com.luciad.view.lightspeed.layer.PaintableLayer;
import com.luciad.view.lightspeed.layer.PaintState;
import com.luciad.view.lightspeed.layer.domain.CandidateContext;
import com.luciad.view.lightspeed.layer.domain.DomainObjectContext;
import com.luciad.view.lightspeed.layer.domain.ObjectCandidate;
import com.luciad.view.lightspeed.query.Query;
import com.luciad.view.lightspeed.RenderContext;

import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * Painter that delegates to a {@link WmsProxyPainter}, skipping painting and picking when no SLD rule covers the
 * map scale of the view.
 */
public class WmsPainter implements StyledPainter {

  /**
   * All painting, picking and styling is handed to this painter, and equality and hash code rest
   * on it alone.
   */
  private final WmsProxyPainter delegate;
  /**
   * Never null, because the constructor falls back to the default provider.
   */
  private final MapScaleProvider scaleProvider;
  /**
   * May be null, in which case the painter counts as visible at every scale.
   */
  private final SldFeatureTypeStyle sldLayers;

  /**
   * No SLD style and the default scale provider, so this painter always paints;
   * WmsLayerBase.applyPaintStrategy builds SINGLE_IMAGE painters this way.
   */
  public WmsPainter() {
    this(null, null);
  }

  public WmsPainter(MapScaleProvider aScaleProvider, SldFeatureTypeStyle aSldLayers) {
    this(aScaleProvider, aSldLayers, new WmsProxyPainter());
  }

  /**
   * Lets an existing delegate be supplied instead of a new WmsProxyPainter.
   */
  WmsPainter(MapScaleProvider aScaleProvider, SldFeatureTypeStyle aSldLayers, WmsProxyPainter aDelegate) {
    this.delegate = aDelegate;
    this.scaleProvider = aScaleProvider != null ? aScaleProvider : MapScaleProvider.getDefault();
    this.sldLayers = aSldLayers;
  }

  /**
   * The border factor lives only in the delegate; this painter keeps no copy.
   */
  public void setBorderFactor(double aBorderFactor) {
    delegate.setBorderFactor(aBorderFactor);
  }

  public double getBorderFactor() {
    return delegate.getBorderFactor();
  }

  @Override
  public OpenGLProfile getRequiredOpenGLProfile() {
    return delegate.getRequiredOpenGLProfile();
  }

  @Override
  public RenderStatus prepare(Drawable aGraphics, List<DomainObjectContext> aLayerObjectPairs, PaintHints aTexturePaintHints, RenderContext aRenderContext) {
    if (VisibilityChecker.isVisibleAtScale(scaleProvider, sldLayers, aRenderContext.getView())) {
      return delegate.prepare(aGraphics, aLayerObjectPairs, aTexturePaintHints, aRenderContext);
    }
    // Out of scale range nothing is prepared, yet COMPLETE is reported rather than an unfinished
    // status, so the layer counts as done at this scale.
    return RenderStatus.COMPLETE;
  }

  @Override
  public <T> boolean pick(List<DomainObjectContext> aCandidates, Query<T> aQuery, PaintRepresentationState aPickReturnMode, RenderContext aRenderContext) {
    if (VisibilityChecker.isVisibleAtScale(scaleProvider, sldLayers, aRenderContext.getView())) {
      return delegate.pick(aCandidates, aQuery, aPickReturnMode, aRenderContext);
    }
    // Out of scale range the layer yields no pick result, matching what is painted.
    return false;
  }

  @Override
  public void attachTo(PaintableLayer aRenderable, PaintRepresentation aAttachmentContext) {
    delegate.attachTo(aRenderable, aAttachmentContext);
  }

  @Override
  public void detachFrom(PaintableLayer aRenderable, PaintRepresentation aDetachmentContext) {
    delegate.detachFrom(aRenderable, aDetachmentContext);
  }

  @Override
  public void addCandidates(List<ObjectCandidate> aCandidates, Object aCandidateProvidedBy,
                            CandidateContext aCandidateDomainObjectPair) {
    delegate.addCandidates(aCandidates, aCandidateProvidedBy, aCandidateDomainObjectPair);
  }

  @Override
  public void notifyChange(Object aChangeEvent) {
    delegate.notifyChange(aChangeEvent);
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    delegate.addPropertyChangeListener(aPropertyChangeListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    delegate.removePropertyChangeListener(aPropertyChangeListener);
  }

  @Override
  public com.luciad.view.lightspeed.style.styler.Styler getStyler(PaintState aPaintState) {
    return delegate.getStyler(aPaintState);
  }

  @Override
  public void setStyler(PaintState aPaintState, com.luciad.view.lightspeed.style.styler.Styler aStyler) {
    delegate.setStyler(aPaintState, aStyler);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WmsPainter)) {
      return false;
    }
    WmsPainter other = (WmsPainter) obj;
    // Only the delegates are compared, so two painters with different scale providers or SLD
    // styles are equal when their delegates are; this keeps equals consistent with hashCode.
    if (!delegate.equals(other.delegate)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
}
