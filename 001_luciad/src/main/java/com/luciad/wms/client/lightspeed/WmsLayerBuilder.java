package com.luciad.wms.client.lightspeed;

import com.luciad.gui.j;
import com.luciad.internal.wms.client.paint.WmsPainter;
import com.luciad.model.m;
import com.luciad.ogc.sld.b.U;
import com.luciad.util.A;
import com.luciad.view.lightspeed.k.H;
import com.luciad.view.lightspeed.k.J;
import com.luciad.view.lightspeed.k.ap;
import com.luciad.view.lightspeed.k.c.r;
import com.luciad.view.lightspeed.k.c.t;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.T;
import com.luciad.view.lightspeed.layer.g.a;
import com.luciad.view.lightspeed.layer.h_2;
import com.luciad.view.lightspeed.layer.o;
import com.luciad.view.lightspeed.layer.p;
import com.luciad.view.lightspeed.layer.q;
import com.luciad.wms.client.lightspeed.painter.WmsLayerDelegate;
import com.luciad.wms.client.model.TLcdWMSProxyModelDescriptor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Builder for WMS layers.
 */
public final class WmsLayerBuilder extends h_2 {

  private final a delegate;
  private boolean stylerSet = false;
  private boolean tiled = true;
  private Double borderFactor;
  private com.luciad.view.lightspeed.i.b reference;
  private U sld;

  private WmsLayerBuilder() {
    // The layer type is fixed here. setLayerType always throws, so this is the only place it is
    // set.
    delegate = a.fBF().o(q.TjG);
  }

  /**
   * Creates a new instance of the layer builder.
   */
  public static WmsLayerBuilder create() {
    return new WmsLayerBuilder();
  }

  /**
   * Creates a layer using the settings configured so far.
   */
  public o build() {
    // The default styler is used only if setStyler never succeeded. A styler set for the accepted
    // representation replaces the default.
    if (!stylerSet) {
      delegate.w(T.TkS, createDefaultStyler());
    }

    // Tiled mode paints through WmsLayerDelegate. Single-image mode uses the f painter, and only
    // that branch applies the border factor.
    if (tiled) {
      delegate.i(new WmsLayerDelegate(reference, sld));
    } else {
      WmsPainter painter = new WmsPainter(reference, sld);
      // Null means setBorderFactor was never called, so the painter keeps the value it was
      // constructed with.
      if (borderFactor != null) {
        painter.setBorderFactor(borderFactor);
      }
      delegate.i(painter);
    }
    o layer = delegate.awj();
    //WMS layers cannot be selected or edited
    layer.setSelectable(false);
    layer.setEditable(false);
    return layer;
  }

  /**
   * Creates the default styler for WMS layers.
   *
   * @return the default styler for WMS layers.
   */
  private static r createDefaultStyler() {
    //simple default styler
    com.luciad.view.lightspeed.k.U fill = com.luciad.view.lightspeed.k.U.fEU().bP(Color.RED).o(com.luciad.view.lightspeed.k.o.TtO).dVW();
    H highlight = H.fEv().bH(Color.RED).b(J.Tvj).m(com.luciad.view.lightspeed.k.o.TtO).fEA();
    ap point = ap.fFK().fFM();

    List<com.luciad.view.lightspeed.k.e> styles = new ArrayList<com.luciad.view.lightspeed.k.e>();
    styles.add(fill);
    styles.add(highlight);
    styles.add(point);
    return new t(styles.toArray(new com.luciad.view.lightspeed.k.e[styles.size()]));
  }

  /**
   * Sets the styler for the given paint representation state.
   *
   * @param aPaintRepresentationState The paint representation state.
   * @param aPaintRepresentation      The styler to use for the given representation state.
   */
  public WmsLayerBuilder setStyler(S aPaintRepresentationState, r aPaintRepresentation) {
    // Only the R.TkG representation is accepted. Anything else throws and leaves stylerSet
    // unchanged.
    if (aPaintRepresentationState.dSs() == R.TkG) {
      delegate.w(aPaintRepresentationState.getPaintState(), aPaintRepresentation);
      stylerSet = true;
    } else {
      throw new IllegalArgumentException("Cannot set styler for paint representation " + aPaintRepresentationState.dSs());
    }
    return this;
  }

  /**
   * Sets the layer options.
   *
   * @param aOptionBundle the new layer options
   */
  public WmsLayerBuilder setLayerOptions(A aOptionBundle) {
    delegate.j(aOptionBundle);
    return this;
  }

  public WmsLayerBuilder setModel(m aModel) {
    // A null model is rejected before it is dereferenced. The descriptor check mirrors
    // canCreateLayers in the factory.
    if (aModel == null) {
      throw new IllegalArgumentException("Cannot build layer with null model");
    }
    if (!(aModel.getModelDescriptor() instanceof TLcdWMSProxyModelDescriptor)) {
      throw new IllegalArgumentException("Cannot handle model : " + aModel);
    }

    delegate.ix(aModel);
    // The model goes to both the delegate and the superclass. The cast requires the superclass
    // call to return a WmsLayerBuilder.
    return (WmsLayerBuilder) super.H(aModel);
  }

  public WmsLayerBuilder setName(String aLayerName) {
    delegate.TJ(aLayerName);
    return (WmsLayerBuilder) super.bK(aLayerName);
  }

  public WmsLayerBuilder setLayerType(q aLayerType) {
    // Always throws, also when reached through b(q).
    throw new UnsupportedOperationException("The layer type of WMS layers can not be modified");
  }

  public WmsLayerBuilder setTooltip(j aTooltipLegend) {
    delegate.U(aTooltipLegend);
    return (WmsLayerBuilder) super.c(aTooltipLegend);
  }

  public WmsLayerBuilder setPaintHints(com.luciad.view.lightspeed.layer.h.a aPaintHints) {
    delegate.v(aPaintHints);
    return this;
  }

  /**
   * Sets whether the layer is painted with tiles or as a single image. Tiled by default.
   *
   * @param aImageMode whether the layer image should be tiled or not.
   */
  public WmsLayerBuilder setTiled(PaintStrategy aImageMode) {
    // Any value other than TILED, including null, selects single-image mode.
    this.tiled = (aImageMode == PaintStrategy.TILED);
    return this;
  }

  /**
   * Sets the border factor for this WMS layer.
   * <p/>
   * This option is only considered when tiling is disabled through {@link #setTiled}.
   *
   * @param aBorderFactor the border factor
   */
  public WmsLayerBuilder setBorderFactor(double aBorderFactor) {
    borderFactor = aBorderFactor;
    return this;
  }

  /**
   * Sets the reference that is checked against the view before painting.
   *
   * @param aReference A reference of the map, or <code>null</code> for the default.
   */
  public WmsLayerBuilder setReference(com.luciad.view.lightspeed.i.b aReference) {
    // Null is stored as is. In tiled mode WmsLayerDelegate replaces a null reference with its
    // default.
    reference = aReference;
    return this;
  }

  /**
   * Sets the SLD document which is to be used when retrieving images from the server.
   *
   * @param aSld the SLD document to be used.
   */
  public WmsLayerBuilder setSld(U aSld) {
    sld = aSld;
    return this;
  }

  /**
   * These overrides route the superclass API through the typed setters, so the delegate and the
   * superclass receive the same values.
   */
  public h_2 b(com.luciad.view.lightspeed.layer.h.a aPaintHints) {
    return setPaintHints(aPaintHints);
  }

  public h_2 b(q aLayerType) {
    return setLayerType(aLayerType);
  }

  @Override
  public h_2 c(j aTooltipLegend) {
    return setTooltip(aTooltipLegend);
  }

  @Override
  public h_2 bK(String aLayerName) {
    return setName(aLayerName);
  }

  @Override
  public h_2 H(m aModel) {
    return setModel(aModel);
  }

  public p mR() {
    return build();
  }
}
