/*
 * Builds a copy of a GXY painting context in which the model-to-world transformation and the
 * layer's model both report a model reference chosen by the caller, not the layer's own.
 * createGXYContext creates a fresh transformation of the layer's declared class and binds it to
 * the given model reference and the view's world reference. It puts that transformation on a
 * copied context together with a wrapping layer. The wrapping layer forwards each call to the
 * original layer, except getModel. getModel returns a model whose getModelReference answers with
 * the supplied reference, while every other call reaches the layer's real model.
 */
package com.luciad.internal.wms.client.gxy;

import com.luciad.gui.ILcdIcon;
import com.luciad.model.ILcdModel;
import com.luciad.model.ILcdModelDescriptor;
import com.luciad.model.ILcdModelEncoder;
import com.luciad.model.ILcdModelListener;
import com.luciad.model.ILcdModelReference;
import com.luciad.shape.ILcdBounds;
import com.luciad.transformation.ILcdModelXYWorldTransformation;
import com.luciad.util.ILcdFunction;
import com.luciad.util.ILcdInterval;
import com.luciad.util.ILcdSelectionListener;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.view.gxy.ILcdGXYContext;
import com.luciad.view.gxy.ILcdGXYEditor;
import com.luciad.view.gxy.ILcdGXYLabelPainter;
import com.luciad.view.gxy.ILcdGXYLayer;
import com.luciad.view.gxy.ILcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYPen;
import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.view.gxy.TLcdGXYContext;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Creates ILcdGXYContext objects that wrap a given context while applying a model reference.
 */
public class TLinWMSGXYContextBuilder {

  /**
   * The layer's transformation class must be instantiable through a no-argument constructor and
   * must implement ILcdModelXYWorldTransformation. If instantiation, the cast or the reference
   * setters fail, the caller gets an IllegalArgumentException.
   */
  public static ILcdGXYContext createGXYContext(ILcdGXYContext aGXYContext, final ILcdModelReference aModelReference) {
    try {
      // A new instance is created instead of reconfiguring the context's existing transformation,
      // so the transformation in aGXYContext keeps its own model reference.
      ILcdModelXYWorldTransformation transfo = (ILcdModelXYWorldTransformation) aGXYContext.getGXYLayer().getModelXYWorldTransfoClass().newInstance();
      transfo.setModelReference(aModelReference);
      // The world side comes from the view, so transformed coordinates still land in the view's
      // world while the model side uses aModelReference.
      transfo.setXYWorldReference(aGXYContext.getGXYView().getXYWorldReference());
      TLcdGXYContext newContext = new TLcdGXYContext(aGXYContext);
      // Only the transformation and the layer are replaced here; the other context settings are
      // taken over from aGXYContext by the copying constructor.
      newContext.setModelXYWorldTransformation(transfo);
      // Wrapping the layer keeps callers that read the layer's model reference consistent with the
      // transformation set just above.
      newContext.setGXYLayer(new ReferencedGXYLayer(aGXYContext.getGXYLayer(), aModelReference));
      return newContext;
    } catch (Exception e) {
      // Because every Exception is caught, an error raised by either setter is also reported with
      // this instantiation message.
      throw new IllegalArgumentException("Cannot instantiate ILcdModelXYWorldTransformation class " +
                                         "[" + aGXYContext.getGXYLayer().getModelXYWorldTransfoClass() + "]" +
                                         " of ILcdGXYLayer [" + aGXYContext.getGXYLayer().getLabel() + "]", e);
    }
  }

  /**
   * Acts as a delegating wrapper: state changes such as visibility, labels, editing and selection
   * go straight to the wrapped layer, so they show through the original layer as well.
   */
  private static class ReferencedGXYLayer implements ILcdGXYLayer {

    ILcdGXYLayer gxyLayer;
    ILcdModelReference modelReference;

    /**
     * Both values are stored as given; no null check is made here.
     */
    private ReferencedGXYLayer(ILcdGXYLayer aLayer, ILcdModelReference aILcdModelReference) {
      this.gxyLayer = aLayer;
      this.modelReference = aILcdModelReference;
    }

    /**
     * Painting is delegated unchanged, and the wrapped layer receives only the view, not the
     * context built in createGXYContext.
     */
    public void paint(Graphics aGraphics, int aMode, ILcdGXYView aGXYView) {
      gxyLayer.paint(aGraphics, aMode, aGXYView);
    }

    public int applyOnInteract(ILcdFunction aFunction, Rectangle aBounds, boolean aStrictInteract, ILcdGXYView aGXYView) {
      return gxyLayer.applyOnInteract(aFunction, aBounds, aStrictInteract, aGXYView);
    }

    public ILcdBounds getBounds(int aMode, ILcdGXYView aGXYView) throws TLcdNoBoundsException {
      return gxyLayer.getBounds(aMode, aGXYView);
    }

    public void stopPainting() {
      gxyLayer.stopPainting();
    }

    public ILcdInterval getScaleRange() {
      return gxyLayer.getScaleRange();
    }

    public ILcdInterval getLabelScaleRange() {
      return gxyLayer.getLabelScaleRange();
    }

    public ILcdGXYPainter getGXYPainter(Object aObject) {
      return gxyLayer.getGXYPainter(aObject);
    }

    public ILcdGXYEditor getGXYEditor(Object aObject) {
      return gxyLayer.getGXYEditor(aObject);
    }

    public ILcdGXYLabelPainter getGXYLabelPainter(Object aObject) {
      return gxyLayer.getGXYLabelPainter(aObject);
    }

    public ILcdGXYPen getGXYPen() {
      return gxyLayer.getGXYPen();
    }

    /**
     * Returns the same class that createGXYContext instantiated, so asking this wrapper for the
     * class gives the same answer as asking the original layer.
     */
    public Class getModelXYWorldTransfoClass() {
      return gxyLayer.getModelXYWorldTransfoClass();
    }

    public boolean isLabeledSupported() {
      return gxyLayer.isLabeledSupported();
    }

    public boolean isLabeled() {
      return gxyLayer.isLabeled();
    }

    public void setLabeled(boolean aLabeled) {
      gxyLayer.setLabeled(aLabeled);
    }

    /**
     * A new anonymous model is built on each call, so two calls return distinct objects. Code that
     * compares models by identity will not treat them as the same model, even though both delegate
     * to the same underlying model.
     */
    public ILcdModel getModel() {
      // wraps the layer's model, exposing the replacement model reference
      return new ILcdModel() {
        // The delegate is read once, when the wrapper is created. If the layer later switches to
        // another model, an already returned wrapper keeps pointing at the old one.
        final ILcdModel delegateModel = gxyLayer.getModel();

        public ILcdModelReference getModelReference() {
          // This is the only method that does not delegate: it answers with the reference held by
          // the enclosing layer wrapper. Elements, listeners and change events all act on the
          // delegate model, whose own reference may differ.
          return modelReference;
        }

        public ILcdModelDescriptor getModelDescriptor() {
          return delegateModel.getModelDescriptor();
        }

        public ILcdModelEncoder getModelEncoder() {
          return delegateModel.getModelEncoder();
        }

        public Enumeration elements() {
          return delegateModel.elements();
        }

        public void addElement(Object aElement, int aEventMode) {
          delegateModel.addElement(aElement, aEventMode);
        }

        public boolean canAddElement(Object aElement) {
          return delegateModel.canAddElement(aElement);
        }

        public void addElements(Vector aElements, int aEventMode) {
          delegateModel.addElements(aElements, aEventMode);
        }

        public void removeElement(Object aElement, int aEventMode) {
          delegateModel.removeElement(aElement, aEventMode);
        }

        public boolean canRemoveElement(Object aElement) {
          return delegateModel.canRemoveElement(aElement);
        }

        public void removeElements(Vector aElements, int aEventMode) {
          delegateModel.removeElements(aElements, aEventMode);
        }

        public void removeAllElements(int aEventMode) {
          delegateModel.removeAllElements(aEventMode);
        }

        public void elementChanged(Object aElement, int aEventMode) {
          delegateModel.elementChanged(aElement, aEventMode);
        }

        public void elementsChanged(Vector aElements, int aEventMode) {
          delegateModel.elementsChanged(aElements, aEventMode);
        }

        public void fireCollectedModelChanges() {
          delegateModel.fireCollectedModelChanges();
        }

        public void addModelListener(ILcdModelListener aModelListener) {
          delegateModel.addModelListener(aModelListener);
        }

        public void removeModelListener(ILcdModelListener aModelListener) {
          delegateModel.removeModelListener(aModelListener);
        }

        public void dispose() {
          // Disposal reaches the shared delegate, so disposing this wrapper disposes the layer's
          // real model.
          delegateModel.dispose();
        }
      };
    }

    public boolean isVisible() {
      return gxyLayer.isVisible();
    }

    public void setVisible(boolean aVisible) {
      gxyLayer.setVisible(aVisible);
    }

    public boolean isSelectableSupported() {
      return gxyLayer.isSelectableSupported();
    }

    public boolean isSelectable() {
      return gxyLayer.isSelectable();
    }

    public void setSelectable(boolean aSelectable) {
      gxyLayer.setSelectable(aSelectable);
    }

    public boolean isEditableSupported() {
      return gxyLayer.isEditableSupported();
    }

    public boolean isEditable() {
      return gxyLayer.isEditable();
    }

    public void setEditable(boolean aEditable) {
      gxyLayer.setEditable(aEditable);
    }

    /**
     * Selection state lives only in the wrapped layer, so selection made through this wrapper and
     * through the original layer is one and the same.
     */
    public void selectObject(Object aObject, boolean aSelection, int aDispatchEventMode) {
      gxyLayer.selectObject(aObject, aSelection, aDispatchEventMode);
    }

    public void fireCollectedSelectionChanges() {
      gxyLayer.fireCollectedSelectionChanges();
    }

    public void clearSelection(int aDispatchEventMode) {
      gxyLayer.clearSelection(aDispatchEventMode);
    }

    public void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
      gxyLayer.addPropertyChangeListener(aPropertyChangeListener);
    }

    public void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
      gxyLayer.removePropertyChangeListener(aPropertyChangeListener);
    }

    public String getLabel() {
      return gxyLayer.getLabel();
    }

    public void setLabel(String aLabel) {
      gxyLayer.setLabel(aLabel);
    }

    public ILcdIcon getIcon() {
      return gxyLayer.getIcon();
    }

    public void setIcon(ILcdIcon aIcon) {
      gxyLayer.setIcon(aIcon);
    }

    public int getSelectionCount() {
      return gxyLayer.getSelectionCount();
    }

    public Enumeration selectedObjects() {
      return gxyLayer.selectedObjects();
    }

    public boolean isSelected(Object aObject) {
      return gxyLayer.isSelected(aObject);
    }

    /**
     * Listeners are registered on the wrapped layer itself, so they stay attached after this
     * wrapper is discarded unless they are removed explicitly.
     */
    public void addSelectionListener(ILcdSelectionListener aSelectionListener) {
      gxyLayer.addSelectionListener(aSelectionListener);
    }

    public void removeSelectionListener(ILcdSelectionListener aSelectionListener) {
      gxyLayer.removeSelectionListener(aSelectionListener);
    }
  }

}
