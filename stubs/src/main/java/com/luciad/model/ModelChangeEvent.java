// Stand-in for the host toolkit's model change event.
package com.luciad.model;

public class ModelChangeEvent extends java.util.EventObject {
  public ModelChangeEvent(Object aSource) {
    super(aSource);
  }
}
