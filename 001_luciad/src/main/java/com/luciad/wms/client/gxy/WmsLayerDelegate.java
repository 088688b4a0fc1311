/*
 * Wraps a GXY layer so that views see it with a chosen model reference instead of the one its own
 * model reports. Every GXYLayer method forwards unchanged to the wrapped layer except getModel,
 * which hands out a DelegatingModel. That model forwards element, listener and dispose calls back
 * to the wrapped layer's model, but answers getModelReference from this object's fModelReference.
 * Painting, selection, labels, bounds and property listeners therefore all act on the wrapped
 * layer's own state, and only the reported reference differs.
 */
package com.luciad.wms.client.gxy;

import com.luciad.gui.Icon;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.Model;
import com.luciad.shape.Bounds;
import com.luciad.util.Function;
import com.luciad.util.Interval;
import com.luciad.util.SelectionListener;
import com.luciad.util.NoBoundsException;
import com.luciad.view.gxy.GXYLayer;
import com.luciad.view.gxy.GXYPainter;
import com.luciad.view.gxy.GXYPen;
import com.luciad.view.gxy.GXYView;
import com.luciad.view.gxy.GXYEditor;
import com.luciad.view.gxy.GXYLabelPainter;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
 * Delegate gxy layer that allows us to change the model reference of the model on demand.
 *
 */

class WmsLayerDelegate implements GXYLayer {
  /**
   * The layer that every call goes to. It is package-private so that DelegatingModel can fetch its
   * model. It must be non-null, since every method dereferences it.
   */
  GXYLayer delegate;
  /**
   * The reference reported by the models that getModel returns. DelegatingModel reads this field
   * on each call, so assigning a new value here changes what all outstanding models report.
   */
  ILcdModelReference fModelReference;

  /**
   * Both arguments are stored as given; neither is checked nor wrapped further.
   */
  WmsLayerDelegate(GXYLayer aALcdGXYLayer, ILcdModelReference aALcdModelReference) {
    delegate = aALcdGXYLayer;
    fModelReference = aALcdModelReference;
  }

  @Override
  public void paint(Graphics aGraphics, int iDetail, GXYView aALcdGXYViewInteractor) {
    delegate.paint(aGraphics, iDetail, aALcdGXYViewInteractor);
  }

  @Override
  public int applyOnInteract(Function aLcdGXYViewXYWorldTransfo, Rectangle aRectangle, boolean bSimple, GXYView aALcdGXYViewInteractor) {
    return delegate.applyOnInteract(aLcdGXYViewXYWorldTransfo, aRectangle, bSimple, aALcdGXYViewInteractor);
  }

  @Override
  public Bounds getBounds(int iDetail, GXYView aALcdGXYViewInteractor) throws NoBoundsException {
    // Bounds come straight from the wrapped layer and are not converted to fModelReference, so
    // they stay in whatever reference the wrapped layer uses.
    return delegate.getBounds(iDetail, aALcdGXYViewInteractor);
  }

  @Override
  public void stopPainting() {
    delegate.stopPainting();
  }

  @Override
  public Interval getScaleRange() {
    return delegate.getScaleRange();
  }

  @Override
  public Interval getLabelScaleRange() {
    return delegate.getLabelScaleRange();
  }

  @Override
  public GXYPainter getGXYPainter(Object aObject) {
    // Painters, editors and label painters are chosen by the wrapped layer, so they see objects of
    // the wrapped model rather than anything tied to fModelReference.
    return delegate.getGXYPainter(aObject);
  }

  @Override
  public GXYEditor getGXYEditor(Object aObject) {
    return delegate.getGXYEditor(aObject);
  }

  @Override
  public GXYLabelPainter getGXYLabelPainter(Object aObject) {
    return delegate.getGXYLabelPainter(aObject);
  }

  @Override
  public GXYPen getGXYPen() {
    return delegate.getGXYPen();
  }

  @Override
  public Class getModelXYWorldTransfoClass() {
    return delegate.getModelXYWorldTransfoClass();
  }

  @Override
  public boolean isLabeledSupported() {
    return delegate.isLabeledSupported();
  }

  @Override
  public boolean isLabeled() {
    return delegate.isLabeled();
  }

  @Override
  public void setLabeled(boolean bLabeled) {
    delegate.setLabeled(bLabeled);
  }

  @Override
  public Model getModel() {
    // Builds a fresh DelegatingModel on every call, so two calls return different objects that are
    // unequal by identity, though they share the same underlying model and this wrapper's
    // reference. Code that caches the model or compares it with == will not get the same instance
    // back.
    return new DelegatingModel(this);
  }

  @Override
  public boolean isVisible() {
    return delegate.isVisible();
  }

  @Override
  public void setVisible(boolean bBoolean) {
    delegate.setVisible(bBoolean);
  }

  @Override
  public boolean isSelectableSupported() {
    return delegate.isSelectableSupported();
  }

  @Override
  public boolean isSelectable() {
    return delegate.isSelectable();
  }

  @Override
  public void setSelectable(boolean bBoolean) {
    delegate.setSelectable(bBoolean);
  }

  @Override
  public boolean isEditableSupported() {
    return delegate.isEditableSupported();
  }

  @Override
  public boolean isEditable() {
    return delegate.isEditable();
  }

  @Override
  public void setEditable(boolean bEditable) {
    delegate.setEditable(bEditable);
  }

  @Override
  public void selectObject(Object modelElement, boolean bSelected, int iDetail) {
    // Selection state lives in the wrapped layer, so selecting here and selecting on the wrapped
    // layer directly affect the same set.
    delegate.selectObject(modelElement, bSelected, iDetail);
  }

  @Override
  public void fireCollectedSelectionChanges() {
    delegate.fireCollectedSelectionChanges();
  }

  @Override
  public void clearSelection(int iDetail) {
    delegate.clearSelection(iDetail);
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    // Property listeners are registered on the wrapped layer, so the events they receive carry
    // whatever source that layer sets, not this wrapper.
    delegate.addPropertyChangeListener(propertyChangeListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
    delegate.removePropertyChangeListener(propertyChangeListener);
  }

  @Override
  public String getLabel() {
    return delegate.getLabel();
  }

  @Override
  public void setLabel(String sLabel) {
    delegate.setLabel(sLabel);
  }

  @Override
  public Icon getIcon() {
    return delegate.getIcon();
  }

  @Override
  public void setIcon(Icon aALcdIcon) {
    delegate.setIcon(aALcdIcon);
  }

  @Override
  public int getSelectionCount() {
    return delegate.getSelectionCount();
  }

  @Override
  public Enumeration selectedObjects() {
    return delegate.selectedObjects();
  }

  @Override
  public boolean isSelected(Object aModelElement) {
    return delegate.isSelected(aModelElement);
  }

  @Override
  public void addSelectionListener(SelectionListener aALcdSelectionListener) {
    // Selection listeners likewise attach to the wrapped layer and are notified by it, not by this
    // wrapper.
    delegate.addSelectionListener(aALcdSelectionListener);
  }

  @Override
  public void removeSelectionListener(SelectionListener aALcdSelectionListener) {
    delegate.removeSelectionListener(aALcdSelectionListener);
  }
}
