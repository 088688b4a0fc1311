// Stand-in for the host toolkit's 2D layer: a model with painters, shown in a 2D view.
package com.luciad.view.gxy;

import com.luciad.gui.Icon;
import com.luciad.model.Model;
import com.luciad.shape.Bounds;
import com.luciad.util.Function;
import com.luciad.util.Interval;
import com.luciad.util.NoBoundsException;
import com.luciad.util.SelectionListener;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

public interface GXYLayer {
  void paint(Graphics aGraphics, int aMode, GXYView aView);

  int applyOnInteract(Function aFunction, Rectangle aBounds, boolean aUseTolerance, GXYView aView);

  Bounds getBounds(int aMode, GXYView aView) throws NoBoundsException;

  void stopPainting();

  Interval getScaleRange();

  Interval getLabelScaleRange();

  GXYPainter getGXYPainter(Object aObject);

  GXYEditor getGXYEditor(Object aObject);

  GXYLabelPainter getGXYLabelPainter(Object aObject);

  GXYPen getGXYPen();

  Class getModelXYWorldTransfoClass();

  boolean isLabeledSupported();

  boolean isLabeled();

  void setLabeled(boolean aLabeled);

  Model getModel();

  boolean isVisible();

  void setVisible(boolean aVisible);

  boolean isSelectableSupported();

  boolean isSelectable();

  void setSelectable(boolean aSelectable);

  boolean isEditableSupported();

  boolean isEditable();

  void setEditable(boolean aEditable);

  void selectObject(Object aObject, boolean aSelected, int aMode);

  void fireCollectedSelectionChanges();

  void clearSelection(int aMode);

  void addPropertyChangeListener(PropertyChangeListener aListener);

  void removePropertyChangeListener(PropertyChangeListener aListener);

  String getLabel();

  void setLabel(String aLabel);

  Icon getIcon();

  void setIcon(Icon aIcon);

  int getSelectionCount();

  Enumeration selectedObjects();

  boolean isSelected(Object aObject);

  void addSelectionListener(SelectionListener aListener);

  void removeSelectionListener(SelectionListener aListener);
}
