// Stand-in for the host toolkit's basic 2D layer: model, label, flags and painter provider; paints every model element.
package com.luciad.view.gxy;

import com.luciad.gui.Icon;
import com.luciad.model.Model;
import com.luciad.shape.Bounds;
import com.luciad.transformation.TLcdDefaultModelXYWorldTransformation;
import com.luciad.util.Function;
import com.luciad.util.Interval;
import com.luciad.util.NoBoundsException;
import com.luciad.util.ObjectFunction;
import com.luciad.util.SelectionListener;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Stand-in for the host toolkit's basic 2D layer: a model, a label, flags and a painter provider.
 * paint hands every model element to the provider's painter, with a context of the view and this layer.
 */
public class BasicGXYLayer implements A {
  private Model model;
  private String label;
  private GXYPainter painterProvider;
  private boolean visible = true;
  private boolean selectable = true;
  private boolean selectableSupported = true;
  private boolean editable;
  private boolean labeled;
  private Icon icon;
  private final Set<Object> selection = new LinkedHashSet<>();
  private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

  public BasicGXYLayer(Model aModel, String aLabel) {
    model = aModel;
    label = aLabel;
  }

  public void setModel(Model aModel) {
    model = aModel;
  }

  public Model getModel() {
    return model;
  }

  public void setGXYPainterProvider(GXYPainter aPainterProvider) {
    painterProvider = aPainterProvider;
  }

  public GXYPainter getGXYPainter(Object aObject) {
    return painterProvider == null ? null : painterProvider.getGXYPainter(aObject);
  }

  public void paint(Graphics aGraphics, int aMode, GXYView aView) {
    if (model == null || !visible) {
      return;
    }
    Enumeration elements = model.elements();
    while (elements.hasMoreElements()) {
      GXYPainter painter = getGXYPainter(elements.nextElement());
      if (painter != null) {
        painter.paint(aGraphics, aMode, new GXYContext(aView, this));
      }
    }
  }

  /**
   * Applies the function to nothing and returns 0 in this stub, while the toolkit's layer applies
   * it to the objects in the given area and returns how many it handled.
   */
  public int applyOnInteract(Function aFunction, Rectangle aBounds, boolean aUseTolerance, GXYView aView) {
    return 0;
  }

  public int applyOnInteract(ObjectFunction aFunction, Rectangle aBounds, boolean aUseTolerance, GXYView aView) {
    return applyOnInteract((Function) aFunction, aBounds, aUseTolerance, aView);
  }

  /**
   * Throws in this stub even when the model has elements, while the toolkit's layer gives the
   * bounds of the painted elements.
   */
  public Bounds getBounds(int aMode, GXYView aView) throws NoBoundsException {
    throw new NoBoundsException();
  }

  public void stopPainting() {
  }

  public Interval getScaleRange() {
    return null;
  }

  public Interval getLabelScaleRange() {
    return null;
  }

  public GXYEditor getGXYEditor(Object aObject) {
    return null;
  }

  public GXYLabelPainter getGXYLabelPainter(Object aObject) {
    return null;
  }

  public GXYPen getGXYPen() {
    return null;
  }

  public Class getModelXYWorldTransfoClass() {
    return com.luciad.transformation.b.class;
  }

  public boolean isLabeledSupported() {
    return false;
  }

  public boolean isLabeled() {
    return labeled;
  }

  public void setLabeled(boolean aLabeled) {
    labeled = aLabeled;
  }

  public boolean isVisible() {
    return visible;
  }

  public void setVisible(boolean aVisible) {
    visible = aVisible;
  }

  public boolean isSelectableSupported() {
    return selectableSupported;
  }

  public void setSelectableSupported(boolean aSelectableSupported) {
    selectableSupported = aSelectableSupported;
  }

  public boolean isSelectable() {
    return selectable;
  }

  public void setSelectable(boolean aSelectable) {
    selectable = aSelectable;
  }

  public boolean isEditableSupported() {
    return false;
  }

  public boolean isEditable() {
    return editable;
  }

  public void setEditable(boolean aEditable) {
    editable = aEditable;
  }

  public void selectObject(Object aObject, boolean aSelected, int aMode) {
    if (aSelected) {
      selection.add(aObject);
    } else {
      selection.remove(aObject);
    }
  }

  public void fireCollectedSelectionChanges() {
  }

  public void clearSelection(int aMode) {
    selection.clear();
  }

  /**
   * Listeners are stored, but no setter in this stub fires to them, unlike the toolkit's layer,
   * which reports changes such as label and visibility.
   */
  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    propertyChangeSupport.addPropertyChangeListener(aListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    propertyChangeSupport.removePropertyChangeListener(aListener);
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String aLabel) {
    label = aLabel;
  }

  public Icon getIcon() {
    return icon;
  }

  public void setIcon(Icon aIcon) {
    icon = aIcon;
  }

  public int getSelectionCount() {
    return selection.size();
  }

  public Enumeration selectedObjects() {
    return new Vector<>(selection).elements();
  }

  public boolean isSelected(Object aObject) {
    return selection.contains(aObject);
  }

  /**
   * The listener is dropped: selectObject and clearSelection notify no one in this stub, unlike
   * the toolkit's layer.
   */
  public void addSelectionListener(SelectionListener aListener) {
  }

  public void removeSelectionListener(SelectionListener aListener) {
  }
}
