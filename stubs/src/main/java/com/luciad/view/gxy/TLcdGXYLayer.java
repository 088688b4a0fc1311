// Stand-in for the host toolkit's 2D layer: a model, a painter provider, a label and flags; paints every model
// element with the painter the provider gives for it.
package com.luciad.view.gxy;

import com.luciad.gui.ILcdIcon;
import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounds;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.util.ILcdFunction;
import com.luciad.util.ILcdInterval;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdNoBoundsException;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;

public class TLcdGXYLayer implements ILcdGXYLayer {
  private ILcdModel fModel;
  private String fLabel;
  private ILcdGXYPainterProvider fPainterProvider;
  private boolean fVisible = true;
  private boolean fSelectable = true;
  private boolean fEditable;
  private boolean fLabeled;
  private ILcdIcon fIcon;
  private final Set<Object> fSelection = new LinkedHashSet<>();
  private final PropertyChangeSupport fPropertyChangeSupport = new PropertyChangeSupport(this);

  public TLcdGXYLayer(ILcdModel aModel, String aLabel) {
    fModel = aModel;
    fLabel = aLabel;
  }

  /** Paints each model element with its painter, in a context of the view and this layer. */
  public void paint(Graphics aGraphics, int aMode, ILcdGXYView aGXYView) {
    if (fModel == null || fPainterProvider == null) {
      return;
    }
    for (Enumeration elements = fModel.elements(); elements.hasMoreElements(); ) {
      ILcdGXYPainter painter = fPainterProvider.getGXYPainter(elements.nextElement());
      if (painter != null) {
        painter.paint(aGraphics, aMode, new TLcdGXYContext(aGXYView, this));
      }
    }
  }

  /**
   * Returns 0 without calling the function, unlike the toolkit's layer, which applies it to the
   * objects it finds within the bounds and returns how many it applied it to.
   */
  public int applyOnInteract(ILcdFunction aFunction, Rectangle aBounds, boolean aStrictInteract, ILcdGXYView aGXYView) {
    return 0;
  }

  /**
   * Throws for every model, unlike the toolkit's layer, which works out bounds from the model's
   * elements and throws only when it finds none.
   */
  public ILcdBounds getBounds(int aMode, ILcdGXYView aGXYView) throws TLcdNoBoundsException {
    throw new TLcdNoBoundsException();
  }

  public void stopPainting() {
  }

  public ILcdInterval getScaleRange() {
    return null;
  }

  public ILcdInterval getLabelScaleRange() {
    return null;
  }

  public void setGXYPainterProvider(ILcdGXYPainterProvider aPainterProvider) {
    fPainterProvider = aPainterProvider;
  }

  public ILcdGXYPainter getGXYPainter(Object aObject) {
    return fPainterProvider == null ? null : fPainterProvider.getGXYPainter(aObject);
  }

  public ILcdGXYEditor getGXYEditor(Object aObject) {
    return null;
  }

  public ILcdGXYLabelPainter getGXYLabelPainter(Object aObject) {
    return null;
  }

  public ILcdGXYPen getGXYPen() {
    return null;
  }

  public Class getModelXYWorldTransfoClass() {
    return TLcdDefaultModelXYWorldTransformation.class;
  }

  public boolean isLabeledSupported() {
    return false;
  }

  public boolean isLabeled() {
    return fLabeled;
  }

  public void setLabeled(boolean aLabeled) {
    fLabeled = aLabeled;
  }

  public ILcdModel getModel() {
    return fModel;
  }

  public boolean isVisible() {
    return fVisible;
  }

  public void setVisible(boolean aVisible) {
    fVisible = aVisible;
  }

  public boolean isSelectableSupported() {
    return true;
  }

  public boolean isSelectable() {
    return fSelectable;
  }

  public void setSelectable(boolean aSelectable) {
    fSelectable = aSelectable;
  }

  public boolean isEditableSupported() {
    return false;
  }

  public boolean isEditable() {
    return fEditable;
  }

  public void setEditable(boolean aEditable) {
    fEditable = aEditable;
  }

  /**
   * Only adds to or removes from the set; the dispatch mode is ignored and no selection event is
   * fired, unlike the toolkit's layer.
   */
  public void selectObject(Object aObject, boolean aSelection, int aDispatchEventMode) {
    if (aSelection) {
      fSelection.add(aObject);
    } else {
      fSelection.remove(aObject);
    }
  }

  public void fireCollectedSelectionChanges() {
  }

  public void clearSelection(int aDispatchEventMode) {
    fSelection.clear();
  }

  public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.addPropertyChangeListener(aPropertyChangeListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
    fPropertyChangeSupport.removePropertyChangeListener(aPropertyChangeListener);
  }

  public String getLabel() {
    return fLabel;
  }

  public void setLabel(String aLabel) {
    fLabel = aLabel;
  }

  public ILcdIcon getIcon() {
    return fIcon;
  }

  public void setIcon(ILcdIcon aIcon) {
    fIcon = aIcon;
  }

  public int getSelectionCount() {
    return fSelection.size();
  }

  public Enumeration selectedObjects() {
    return Collections.enumeration(fSelection);
  }

  public boolean isSelected(Object aObject) {
    return fSelection.contains(aObject);
  }

  /**
   * Keeps no listener, so none is ever told of a selection change.
   */
  public void addSelectionListener(ILcdSelectionListener aSelectionListener) {
  }

  public void removeSelectionListener(ILcdSelectionListener aSelectionListener) {
  }
}
