/*
 * Presents the model of the owning PainterDelegate's wrapped layer under the owner's model
 * reference. Every other call is forwarded unchanged, so reads, edits, change notifications,
 * listeners and disposal all act on the original model.
 */
package com.luciad.internal.wms.client.proxy;

import com.luciad.model.ILcdModelEncoder;
import com.luciad.model.ILcdModelReference;
import com.luciad.model.Model;
import com.luciad.model.ModelDescriptor;
import com.luciad.model.ModelListener;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Delegates all method calls to the original ILcdModel, except for the
 * {@code getModelReference} method, which returns the model reference
 * held by the owning PainterDelegate.
 */
class ModelDelegate implements Model {

  /**
   * Captured once from owner.delegate at construction. If the owner's delegate field is reassigned
   * later, this instance keeps the old model while getModelReference keeps following the owner.
   */
  final Model delegateModel;
  final PainterDelegate owner;

  ModelDelegate(PainterDelegate owner) {
    this.owner = owner;
    delegateModel = owner.delegate.getModel();
  }

  @Override
  public ILcdModelReference getModelReference() {
    // Read from the owner on each call rather than stored, so changing the owner's modelReference
    // field changes what existing instances report.
    return owner.modelReference;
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
    return delegateModel.elements();
  }

  @Override
  public void addElement(Object aElement, int aDepth) {
    // Elements added here land in the original model, so they are seen through it and through
    // every other wrapper of it.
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
  public void addModelListener(ModelListener aListener) {
    delegateModel.addModelListener(aListener);
  }

  @Override
  public void removeModelListener(ModelListener aListener) {
    delegateModel.removeModelListener(aListener);
  }

  @Override
  public void dispose() {
    // Disposes the original model itself, which every other holder of that model shares.
    delegateModel.dispose();
  }
}
