// Stand-in for the host toolkit's model-to-world transformation under its short name: d maps a world point to the model.
package com.luciad.transformation;

public interface c {
  com.luciad.model.ILcdModelReference getModelReference();

  void d(com.luciad.shape.Point aWorldPoint, com.luciad.shape.shape3D.EditablePoint3D aModelPoint) throws com.luciad.util.aM;
}
