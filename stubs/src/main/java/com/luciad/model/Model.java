// Stand-in for the host toolkit's model: a reference, a descriptor and a collection of elements.
package com.luciad.model;

import java.util.Enumeration;
import java.util.Vector;

public interface Model {
  ILcdModelReference getModelReference();

  ModelDescriptor getModelDescriptor();

  ILcdModelEncoder getModelEncoder();

  Enumeration elements();

  void addElement(Object aElement, int aEventMode);

  boolean canAddElement(Object aElement);

  void addElements(Vector aElements, int aEventMode);

  void removeElement(Object aElement, int aEventMode);

  boolean canRemoveElement(Object aElement);

  void removeElements(Vector aElements, int aEventMode);

  void removeAllElements(int aEventMode);

  void elementChanged(Object aElement, int aEventMode);

  void elementsChanged(Vector aElements, int aEventMode);

  void fireCollectedModelChanges();

  void addModelListener(ModelListener aListener);

  void removeModelListener(ModelListener aListener);

  void dispose();
}
