package com.luciad.internal.wms.client.proxy;

import com.luciad.model.ILcdModelEncoder;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.m;
import com.luciad.model.r;
import com.luciad.model.u;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Delegates all method calls to the original ILcdModel, except for the
 * {@code getModelReference} method, which returns the model reference
 * held by the owning PainterDelegate.
 */
class ModelDelegate implements m {

  /**
   * The model is captured once, at construction. If owner.delegate is later reassigned, this
   * wrapper keeps the old model.
   */
  final m delegateModel;
  final PainterDelegate owner;

  ModelDelegate(PainterDelegate owner) {
    this.owner = owner;
    delegateModel = owner.delegate.getModel();
  }

  @Override
  public ILcdModelReference getModelReference() {
    // This reads the owner's field on every call, so a change to owner.modelReference is seen
    // immediately.
    return owner.modelReference;
  }

  @Override
  public r getModelDescriptor() {
    return delegateModel.getModelDescriptor();
  }

  @Override
  public ILcdModelEncoder getModelEncoder() {
    return delegateModel.getModelEncoder();
  }

  @Override
  public Enumeration elements() {
    return delegateModel.elements();
  }

  @Override
  public void addElement(Object aElement, int aDepth) {
    // Mutations go to the original model and are visible through the original layer too.
    delegateModel.addElement(aElement, aDepth);
  }

  @Override
  public boolean canAddElement(Object aElement) {
    return delegateModel.canAddElement(aElement);
  }

  @Override
  public void addElements(Vector aElements, int aDepth) {
    delegateModel.addElements(aElements, aDepth);
  }

  @Override
  public void removeElement(Object aElement, int aDepth) {
    delegateModel.removeElement(aElement, aDepth);
  }

  @Override
  public boolean canRemoveElement(Object aElement) {
    return delegateModel.canRemoveElement(aElement);
  }

  @Override
  public void removeElements(Vector aElements, int aDepth) {
    delegateModel.removeElements(aElements, aDepth);
  }

  @Override
  public void removeAllElements(int aDepth) {
    delegateModel.removeAllElements(aDepth);
  }

  @Override
  public void elementChanged(Object aElement, int aDepth) {
    delegateModel.elementChanged(aElement, aDepth);
  }

  @Override
  public void elementsChanged(Vector aElements, int aDepth) {
    delegateModel.elementsChanged(aElements, aDepth);
  }

  @Override
  public void fireCollectedModelChanges() {
    delegateModel.fireCollectedModelChanges();
  }

  @Override
  public void addModelListener(u aListener) {
    // Listeners are added to the original model, so they also hear changes made outside this
    // wrapper.
    delegateModel.addModelListener(aListener);
  }

  @Override
  public void removeModelListener(u aListener) {
    delegateModel.removeModelListener(aListener);
  }

  @Override
  public void dispose() {
    // This disposes the original model itself, not only this wrapper.
    delegateModel.dispose();
  }
}
