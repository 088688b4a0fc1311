/*
 * Wraps a label painter provider: objects that AbstractWmsLayerSupport.shouldLabel rejects get
 * null, and every other object gets the wrapped provider's answer.
 */
package com.luciad.internal.samples.wms.gxy;

import com.luciad.internal.samples.wms.featureinfo.AbstractWmsLayerSupport;
import com.luciad.view.gxy.w;
import com.luciad.view.gxy.y;

@SuppressWarnings("CloneableImplementsClone")
class LabelPainterFilter implements y {

  private y delegate;

  LabelPainterFilter(y delegate) {
    this.delegate = delegate;
  }

  @Override
  public w getGXYLabelPainter(Object aObject) {
    if (!AbstractWmsLayerSupport.shouldLabel(aObject)) {
      return null;
    }
    return delegate.getGXYLabelPainter(aObject);
  }

  @Override
  public Object clone() {
    try {
      LabelPainterFilter clone = (LabelPainterFilter) super.clone();
      // The wrapped provider is cloned as well rather than shared by reference; a failed clone
      // becomes a RuntimeException.
      clone.delegate = (y) delegate.clone();
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }
}
