// Stand-in for the host toolkit's vector model: elements in insertion order, with a reference and a descriptor.
package com.luciad.model;

import java.util.Enumeration;
import java.util.Vector;

public class TLcdVectorModel implements ILcdModel {
  private final Vector<Object> fElements = new Vector<>();
  private ILcdModelReference fModelReference;
  private ILcdModelDescriptor fModelDescriptor;

  public TLcdVectorModel() {
  }

  public TLcdVectorModel(ILcdModelReference aModelReference, ILcdModelDescriptor aModelDescriptor) {
    fModelReference = aModelReference;
    fModelDescriptor = aModelDescriptor;
  }

  public ILcdModelReference getModelReference() {
    return fModelReference;
  }

  public ILcdModelDescriptor getModelDescriptor() {
    return fModelDescriptor;
  }

  public ILcdModelEncoder getModelEncoder() {
    return null;
  }

  public Enumeration elements() {
    return new Vector<>(fElements).elements();
  }

  public void addElement(Object aElement, int aEventMode) {
    fElements.add(aElement);
  }

  public boolean canAddElement(Object aElement) {
    return true;
  }

  public void addElements(Vector aElements, int aEventMode) {
    fElements.addAll(aElements);
  }

  public void removeElement(Object aElement, int aEventMode) {
    fElements.remove(aElement);
  }

  public boolean canRemoveElement(Object aElement) {
    return true;
  }

  public void removeElements(Vector aElements, int aEventMode) {
    fElements.removeAll(aElements);
  }

  public void removeAllElements(int aEventMode) {
    fElements.clear();
  }

  public void elementChanged(Object aElement, int aEventMode) {
  }

  public void elementsChanged(Vector aElements, int aEventMode) {
  }

  public void fireCollectedModelChanges() {
  }

  /**
   * This stub ignores the listener, so nothing is ever told of changes; the public TLcdVectorModel
   * registers it and sends it model change events when elements are added, removed or changed.
   */
  public void addModelListener(ILcdModelListener aModelListener) {
  }

  public void removeModelListener(ILcdModelListener aModelListener) {
  }

  public void dispose() {
  }
}
