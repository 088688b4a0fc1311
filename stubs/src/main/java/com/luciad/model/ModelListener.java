// Stand-in for the host toolkit's model listener.
package com.luciad.model;

public interface ModelListener {
  default void modelChanged(ModelChangeEvent aEvent) {
  }
}
