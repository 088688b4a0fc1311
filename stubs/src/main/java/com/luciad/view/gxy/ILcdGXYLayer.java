// Stand-in for the host toolkit's 2D layer under its plain name: a model with painters, shown in a 2D view.
package com.luciad.view.gxy;

import com.luciad.gui.ILcdIcon;
import com.luciad.model.ILcdModel;
import com.luciad.shape.ILcdBounds;
import com.luciad.util.ILcdFunction;
import com.luciad.util.ILcdInterval;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdNoBoundsException;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

/**
 * Extends no other type in this stub, unlike the toolkit's interface, which extends its general
 * layer type and inherits the selection and listener methods from it.
 */
public interface ILcdGXYLayer {
  void paint(Graphics aGraphics, int aMode, ILcdGXYView aGXYView);

  int applyOnInteract(ILcdFunction aFunction, Rectangle aBounds, boolean aStrictInteract, ILcdGXYView aGXYView);

  ILcdBounds getBounds(int aMode, ILcdGXYView aGXYView) throws TLcdNoBoundsException;

  void stopPainting();

  ILcdInterval getScaleRange();

  ILcdInterval getLabelScaleRange();

  ILcdGXYPainter getGXYPainter(Object aObject);

  ILcdGXYEditor getGXYEditor(Object aObject);

  ILcdGXYLabelPainter getGXYLabelPainter(Object aObject);

  ILcdGXYPen getGXYPen();

  Class getModelXYWorldTransfoClass();

  boolean isLabeledSupported();

  boolean isLabeled();

  void setLabeled(boolean aLabeled);

  ILcdModel getModel();

  boolean isVisible();

  void setVisible(boolean aVisible);

  boolean isSelectableSupported();

  boolean isSelectable();

  void setSelectable(boolean aSelectable);

  boolean isEditableSupported();

  boolean isEditable();

  void setEditable(boolean aEditable);

  void selectObject(Object aObject, boolean aSelection, int aDispatchEventMode);

  void fireCollectedSelectionChanges();

  void clearSelection(int aDispatchEventMode);

  void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener);

  String getLabel();

  void setLabel(String aLabel);

  ILcdIcon getIcon();

  void setIcon(ILcdIcon aIcon);

  int getSelectionCount();

  Enumeration selectedObjects();

  boolean isSelected(Object aObject);

  void addSelectionListener(ILcdSelectionListener aSelectionListener);

  void removeSelectionListener(ILcdSelectionListener aSelectionListener);
}
