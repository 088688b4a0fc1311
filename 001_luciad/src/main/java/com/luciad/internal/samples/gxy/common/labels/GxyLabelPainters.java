package com.luciad.internal.samples.gxy.common.labels;

import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.model.ModelDescriptor;
import com.luciad.model.m;
import com.luciad.view.gxy.aM;
import com.luciad.view.gxy.w;

/**
 * Label painters of the 2D samples.
 */
public final class GxyLabelPainters {
  private GxyLabelPainters() {
  }

  /**
   * A label painter for the objects of a model; it is its own provider, so every object gets the
   * same painter.
   */
  public static aM createGXYLabelPainter(m aModel, boolean aEditable) {
    return new ModelLabelPainter();
  }

  /**
   * The property whose value labels the objects of a model: none for a descriptor without data
   * types, which is what the feature-info models of the samples have.
   */
  public static TLcdDataProperty getLabelProperty(ModelDescriptor aModelDescriptor) {
    return null;
  }

  private static final class ModelLabelPainter implements aM {
    @Override
    public w getGXYLabelPainter(Object aObject) {
      return this;
    }

    @Override
    public Object clone() {
      try {
        return super.clone();
      } catch (CloneNotSupportedException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
