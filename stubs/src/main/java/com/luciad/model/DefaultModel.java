// Stand-in for the host toolkit's default model: a list of elements with a reference and a descriptor.
package com.luciad.model;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps its elements and listeners but ignores every event mode and never calls a listener on add,
 * remove or change, unlike the toolkit's models, which notify their listeners as the event mode
 * asks.
 */
public class DefaultModel implements EditableModel, m {
  private final Vector<Object> elements = new Vector<>();
  private final List<ModelListener> listeners = new CopyOnWriteArrayList<>();
  private ILcdModelReference modelReference;
  private ModelDescriptor modelDescriptor;

  public DefaultModel() {
  }

  public DefaultModel(ILcdModelReference aReference, ModelDescriptor aDescriptor) {
    modelReference = aReference;
    modelDescriptor = aDescriptor;
  }

  public ILcdModelReference getModelReference() {
    return modelReference;
  }

  public void setModelReference(ILcdModelReference aReference) {
    modelReference = aReference;
  }

  public ModelDescriptor getModelDescriptor() {
    return modelDescriptor;
  }

  public void setModelDescriptor(ModelDescriptor aDescriptor) {
    modelDescriptor = aDescriptor;
  }

  public ILcdModelEncoder getModelEncoder() {
    return null;
  }

  public Enumeration elements() {
    return new Vector<>(elements).elements();
  }

  public void addElement(Object aElement, int aEventMode) {
    elements.add(aElement);
  }

  public boolean canAddElement(Object aElement) {
    return true;
  }

  public void addElements(Vector aElements, int aEventMode) {
    elements.addAll(aElements);
  }

  public void removeElement(Object aElement, int aEventMode) {
    elements.remove(aElement);
  }

  public boolean canRemoveElement(Object aElement) {
    return true;
  }

  public void removeElements(Vector aElements, int aEventMode) {
    elements.removeAll(aElements);
  }

  public void removeAllElements(int aEventMode) {
    elements.clear();
  }

  public void elementChanged(Object aElement, int aEventMode) {
  }

  public void elementsChanged(Vector aElements, int aEventMode) {
  }

  public void fireCollectedModelChanges() {
  }

  public void addModelListener(ModelListener aListener) {
    listeners.add(aListener);
  }

  public void removeModelListener(ModelListener aListener) {
    listeners.remove(aListener);
  }

  public void dispose() {
    elements.clear();
  }
}
