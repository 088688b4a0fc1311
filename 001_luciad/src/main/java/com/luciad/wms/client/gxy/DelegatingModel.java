/*
 * Presents the model of a wrapped GXY layer under a different model reference. Every Model method
 * forwards to the wrapped layer's model, except getModelReference, which reads the reference held
 * by the WmsLayerDelegate. WmsLayerDelegate.getModel builds one of these on each call, so the
 * reference can change without the underlying model being touched.
 */
package com.luciad.wms.client.gxy;

import com.luciad.model.ILcdModelEncoder;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.Model;
import com.luciad.model.ModelDescriptor;
import com.luciad.model.ModelListener;

import java.util.Enumeration;
import java.util.Vector;

class DelegatingModel implements Model {
  /**
   * Captured once, at construction. If the wrapper's delegate layer is later replaced, this
   * instance keeps forwarding to the old layer's model.
   */
  final Model delegateModel;
  /**
   * Kept so that getModelReference can read the wrapper's current reference instead of a copy.
   */
  final WmsLayerDelegate wrapper;

  DelegatingModel(WmsLayerDelegate wmsLayerDelegate) {
    wrapper = wmsLayerDelegate;
    delegateModel = wrapper.delegate.getModel();
  }

  @Override
  public ILcdModelReference getModelReference() {
    // Read on every call rather than stored, so a new fModelReference assigned on the wrapper
    // shows up at once in instances that already exist.
    return wrapper.fModelReference;
  }

  @Override
  public ModelDescriptor getModelDescriptor() {
    return delegateModel.getModelDescriptor();
  }

  @Override
  public ILcdModelEncoder getModelEncoder() {
    return delegateModel.getModelEncoder();
  }

  @Override
  public Enumeration elements() {
    // Elements, listeners and events all belong to the wrapped model, so changes made through any
    // DelegatingModel for the same layer are visible to all of them.
    return delegateModel.elements();
  }

  @Override
  public void addElement(Object aModelElement, int iEventMode) {
    delegateModel.addElement(aModelElement, iEventMode);
  }

  @Override
  public boolean canAddElement(Object aModelElement) {
    return delegateModel.canAddElement(aModelElement);
  }

  @Override
  public void addElements(Vector aModelElementSource, int iEventMode) {
    delegateModel.addElements(aModelElementSource, iEventMode);
  }

  @Override
  public void removeElement(Object aModelElement, int iEventMode) {
    delegateModel.removeElement(aModelElement, iEventMode);
  }

  @Override
  public boolean canRemoveElement(Object aModelElement) {
    return delegateModel.canRemoveElement(aModelElement);
  }

  @Override
  public void removeElements(Vector collection, int iEventMode) {
    delegateModel.removeElements(collection, iEventMode);
  }

  @Override
  public void removeAllElements(int iEventMode) {
    delegateModel.removeAllElements(iEventMode);
  }

  @Override
  public void elementChanged(Object aModelElement, int iEventMode) {
    delegateModel.elementChanged(aModelElement, iEventMode);
  }

  @Override
  public void elementsChanged(Vector collection, int iEventMode) {
    delegateModel.elementsChanged(collection, iEventMode);
  }

  @Override
  public void fireCollectedModelChanges() {
    delegateModel.fireCollectedModelChanges();
  }

  @Override
  public void addModelListener(ModelListener aALcdModelListener) {
    delegateModel.addModelListener(aALcdModelListener);
  }

  @Override
  public void removeModelListener(ModelListener aALcdModelListener) {
    delegateModel.removeModelListener(aALcdModelListener);
  }

  @Override
  public void dispose() {
    delegateModel.dispose();
  }
}
