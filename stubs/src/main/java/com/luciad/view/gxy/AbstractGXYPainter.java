// Stand-in for the host toolkit's base 2D painter: display name, property events, cloning, and its own provider.
package com.luciad.view.gxy;

import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeSupport;

public abstract class AbstractGXYPainter implements GXYPainter, Cloneable {
  private String displayName;
  private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

  public void setDisplayName(String aDisplayName) {
    displayName = aDisplayName;
  }

  public boolean isTouched(Graphics aGraphics, int aMode, GXYContext aContext) {
    return false;
  }

  public GXYPainter getGXYPainter(Object aObject) {
    setObject(aObject);
    return this;
  }

  protected void firePropertyChangeEvent(PropertyChangeEvent aEvent) {
    propertyChangeSupport.firePropertyChange(aEvent);
  }

  @Override
  public Object clone() {
    try {
      AbstractGXYPainter clone = (AbstractGXYPainter) super.clone();
      clone.propertyChangeSupport = new PropertyChangeSupport(clone);
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
