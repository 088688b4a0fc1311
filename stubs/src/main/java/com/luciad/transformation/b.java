// Stand-in for the host toolkit's default model-to-world transformation under its short name: c sets the world reference, d maps a world point to the model.
package com.luciad.transformation;

import com.luciad.shape.Point;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.shape.shape3D.EditablePoint3D;
import com.luciad.util.OutOfBoundsException;
import com.luciad.view.XYWorldReference;

public class b extends TLcdDefaultModelXYWorldTransformation {
  public b() {
  }

  public void c(XYWorldReference aReference) {
    setXYWorldReference(aReference);
  }

  public void d(Point aWorldPoint, EditablePoint3D aModelPoint) throws OutOfBoundsException {
    double[] out = new double[2];
    if (!worldToModel(aWorldPoint.getX(), aWorldPoint.getY(), out)) {
      throw new OutOfBoundsException("World point " + aWorldPoint + " has no model point");
    }
    aModelPoint.move3D(new XYPoint(out[0], out[1]));
  }
}
