// Stand-in for the host toolkit's model under its plain name: a reference, a descriptor and a collection of elements.
package com.luciad.model;

import java.util.Enumeration;
import java.util.Vector;

public interface ILcdModel {
  ILcdModelReference getModelReference();

  ILcdModelDescriptor getModelDescriptor();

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

  void addModelListener(ILcdModelListener aModelListener);

  void removeModelListener(ILcdModelListener aModelListener);

  void dispose();
}
