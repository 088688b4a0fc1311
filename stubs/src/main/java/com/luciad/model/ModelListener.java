// Stand-in for the host toolkit's model listener; an ILcdModelListener too.
package com.luciad.model;

public interface ModelListener extends ILcdModelListener {
  default void modelChanged(ModelChangeEvent aEvent) {
  }
}
