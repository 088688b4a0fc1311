// Stand-in for the host toolkit's 2D layer with a pen and a label painter provider.
package com.luciad.view.gxy;

import com.luciad.model.Model;

public class aS extends BasicGXYLayer {
  private L pen;
  private y labelPainterProvider;
  private boolean labelsEditable;

  public aS(Model aModel, String aLabel) {
    super(aModel, aLabel);
  }

  public void setGXYPen(L aPen) {
    pen = aPen;
  }

  public GXYPen getGXYPen() {
    return pen;
  }

  public void setGXYLabelPainterProvider(y aProvider) {
    labelPainterProvider = aProvider;
  }

  public GXYLabelPainter getGXYLabelPainter(Object aObject) {
    return labelPainterProvider == null ? null : labelPainterProvider.getGXYLabelPainter(aObject);
  }

  public void setLabelsEditable(boolean aLabelsEditable) {
    labelsEditable = aLabelsEditable;
  }
}
