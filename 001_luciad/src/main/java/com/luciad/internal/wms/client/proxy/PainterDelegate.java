/*
 * Wraps a GXY layer so that every call passes straight to it except getModel, which hands out a
 * ModelDelegate carrying this wrapper's modelReference. GxyLayerFactory builds it alongside a
 * transformation bound to that same reference. Painting, selection, labels, visibility and
 * listeners remain those of the original layer.
 */
package com.luciad.internal.wms.client.proxy;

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
 * Delegates all method calls to the original layer, but overrides the
 * {@code getModel} method to return a {@code ModelDelegate}, so the
 * {@code getModelReference} method can return a different {@code ILcdModelReference}
 * than the delegate's one.
 */
class PainterDelegate implements GXYLayer {

  /**
   * Both fields are package-visible so ModelDelegate can read them directly: it reads delegate
   * once when it is built and modelReference on every call.
   */
  GXYLayer delegate;
  ILcdModelReference modelReference;

  /**
   * The layer is wrapped, not copied, so its state stays the single source for everything
   * forwarded.
   */
  PainterDelegate(GXYLayer aPainter, ILcdModelReference modelReference) {
    delegate = aPainter;
    this.modelReference = modelReference;
  }

  @Override
  public void paint(Graphics aGraphics, int aDepth, GXYView aView) {
    // Drawing is done by the original layer with the caller's view; the wrapper adds nothing to
    // it.
    delegate.paint(aGraphics, aDepth, aView);
  }

  @Override
  public int applyOnInteract(Function aAction, Rectangle aArea, boolean aFullCover, GXYView aView) {
    return delegate.applyOnInteract(aAction, aArea, aFullCover, aView);
  }

  @Override
  public Bounds getBounds(int aDepth, GXYView aView) throws NoBoundsException {
    return delegate.getBounds(aDepth, aView);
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
  public GXYPainter getGXYPainter(Object aMode) {
    return delegate.getGXYPainter(aMode);
  }

  @Override
  public GXYEditor getGXYEditor(Object aMode) {
    return delegate.getGXYEditor(aMode);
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
    // Passes the original's class through; GxyLayerFactory instantiates the original layer's class
    // as well, so the wrapper and its transformation use the same class.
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
  public void setLabeled(boolean aLabeled) {
    delegate.setLabeled(aLabeled);
  }

  @Override
  public Model getModel() {
    // A new ModelDelegate is created on each call, so two calls return distinct objects, although
    // both forward to the same original model.
    return new ModelDelegate(this);
  }

  @Override
  public boolean isVisible() {
    return delegate.isVisible();
  }

  @Override
  public void setVisible(boolean aVisibility) {
    // Visibility, label, icon and editability setters write to the original layer, so the change
    // is seen through it and through every wrapper of it.
    delegate.setVisible(aVisibility);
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
  public void setSelectable(boolean aSelectable) {
    delegate.setSelectable(aSelectable);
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
  public void setEditable(boolean aEditable) {
    delegate.setEditable(aEditable);
  }

  @Override
  public void selectObject(Object aObject, boolean aSelect, int aDepth) {
    // Selection state lives in the original layer: selecting through the wrapper selects there,
    // and getSelectionCount and selectedObjects report that shared state.
    delegate.selectObject(aObject, aSelect, aDepth);
  }

  @Override
  public void fireCollectedSelectionChanges() {
    delegate.fireCollectedSelectionChanges();
  }

  @Override
  public void clearSelection(int aDepth) {
    delegate.clearSelection(aDepth);
  }

  @Override
  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    // Listeners are registered on the original layer and hear its changes, including those made
    // through this wrapper.
    delegate.addPropertyChangeListener(aListener);
  }

  @Override
  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    delegate.removePropertyChangeListener(aListener);
  }

  @Override
  public String getLabel() {
    return delegate.getLabel();
  }

  @Override
  public void setLabel(String aLabel) {
    delegate.setLabel(aLabel);
  }

  @Override
  public Icon getIcon() {
    return delegate.getIcon();
  }

  @Override
  public void setIcon(Icon aIcon) {
    delegate.setIcon(aIcon);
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
  public boolean isSelected(Object aObject) {
    return delegate.isSelected(aObject);
  }

  @Override
  public void addSelectionListener(SelectionListener aListener) {
    delegate.addSelectionListener(aListener);
  }

  @Override
  public void removeSelectionListener(SelectionListener aListener) {
    delegate.removeSelectionListener(aListener);
  }
}
