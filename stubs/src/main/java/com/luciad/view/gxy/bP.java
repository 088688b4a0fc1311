// Stand-in for the host toolkit's shape painter: paints the point or bounds of an object in a 2D view.
package com.luciad.view.gxy;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.gui.j;
import com.luciad.shape.Bounds;
import com.luciad.shape.Point;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Stand-in for the host toolkit's shape painter: paints a point (as a small square) or bounds
 * (filled and outlined) of an object, its geometry being the object itself or the first point or
 * bounds value of a data object, with the layer's model reference taken as the view's world reference.
 */
public class bP extends AbstractGXYPainter {
  private Object object;
  private K lineStyle;
  private K fillStyle;
  private int mode;
  private int selectionMode;
  private int editMode;
  private j icon;
  private j selectedIcon;

  public bP() {
  }

  public void setLineStyle(K aStyle) {
    lineStyle = aStyle;
  }

  public void setFillStyle(K aStyle) {
    fillStyle = aStyle;
  }

  public void setMode(int aMode) {
    mode = aMode;
  }

  public void setSelectionMode(int aMode) {
    selectionMode = aMode;
  }

  public void setEditMode(int aMode) {
    editMode = aMode;
  }

  public void setIcon(j aIcon) {
    icon = aIcon;
  }

  public void setSelectedIcon(j aIcon) {
    selectedIcon = aIcon;
  }

  public void setObject(Object aObject) {
    object = aObject;
  }

  public void paint(Graphics aGraphics, int aMode, GXYContext aContext) {
    Object shape = geometry(object);
    ViewXYWorldTransformation t = aContext.getViewXYWorldTransformation();
    Color line = lineStyle instanceof cC ? ((cC) lineStyle).getColor() : Color.BLACK;
    if (shape instanceof Bounds) {
      Bounds b = (Bounds) shape;
      int x1 = (int) t.worldToViewX(b.getLocation().getX());
      int y1 = (int) t.worldToViewY(b.getLocation().getY() + b.getHeight());
      int x2 = (int) t.worldToViewX(b.getLocation().getX() + b.getWidth());
      int y2 = (int) t.worldToViewY(b.getLocation().getY());
      if (fillStyle instanceof bu) {
        aGraphics.setColor(((bu) fillStyle).getColor());
        aGraphics.fillRect(x1, y1, x2 - x1, y2 - y1);
      }
      aGraphics.setColor(line);
      aGraphics.drawRect(x1, y1, x2 - x1, y2 - y1);
    } else if (shape instanceof Point) {
      Point p = (Point) shape;
      aGraphics.setColor(line);
      aGraphics.fillRect((int) t.worldToViewX(p.getX()) - 3, (int) t.worldToViewY(p.getY()) - 3, 6, 6);
    }
  }

  private static Object geometry(Object aObject) {
    if (aObject instanceof ILcdDataObject) {
      for (TLcdDataProperty property : ((ILcdDataObject) aObject).getDataType().getProperties()) {
        Object value = ((ILcdDataObject) aObject).getValue(property);
        if (value instanceof Bounds || value instanceof Point) {
          return value;
        }
      }
      return null;
    }
    return aObject;
  }
}
