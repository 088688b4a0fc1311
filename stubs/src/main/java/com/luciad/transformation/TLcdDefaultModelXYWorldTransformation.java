// Stand-in for the host toolkit's model-to-world transformation: between a model reference and a view's world reference.
package com.luciad.transformation;

import com.luciad.model.ILcdModelReference;
import com.luciad.view.XYWorldReference;
import standin.geo.GeoMath;

public class TLcdDefaultModelXYWorldTransformation implements ILcdModelXYWorldTransformation {
  private ILcdModelReference modelReference;
  private XYWorldReference worldReference;

  public TLcdDefaultModelXYWorldTransformation() {
  }

  public ILcdModelReference getModelReference() {
    return modelReference;
  }

  public void setModelReference(ILcdModelReference aReference) {
    modelReference = aReference;
  }

  public XYWorldReference getXYWorldReference() {
    return worldReference;
  }

  public void setXYWorldReference(XYWorldReference aReference) {
    worldReference = aReference;
  }

  /** The same, for a reference known under its plain name (every world reference here is an XYWorldReference). */
  public void setXYWorldReference(com.luciad.view.ILcdXYWorldReference aReference) {
    worldReference = (XYWorldReference) aReference;
  }

  /** World point to model point; false when it cannot be transformed. */
  public boolean worldToModel(double aX, double aY, double[] aOut) {
    return GeoMath.transform(worldReference, modelReference, aX, aY, aOut);
  }

  /**
   * The world bounds of the given model bounds, written into aWorldBounds.
   *
   * @throws com.luciad.util.OutOfBoundsException when no point of the bounds can be transformed
   */
  public void modelBoundsToWorld(com.luciad.shape.Bounds aModelBounds, com.luciad.shape.shape2D.EditableXYBounds aWorldBounds) throws com.luciad.util.OutOfBoundsException {
    double[] box = GeoMath.transformBounds(modelReference, worldReference, aModelBounds.getLocation().getX(), aModelBounds.getLocation().getY(),
                                           aModelBounds.getWidth(), aModelBounds.getHeight());
    if (box == null) {
      throw new com.luciad.util.OutOfBoundsException("Bounds outside the domain of " + worldReference);
    }
    aWorldBounds.move2D(box[0], box[1]);
    aWorldBounds.setWidth(box[2]);
    aWorldBounds.setHeight(box[3]);
  }
}
