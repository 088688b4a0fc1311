// Stand-in for the host toolkit's Lightspeed render context under its short name.
package com.luciad.view.lightspeed;

public class r extends RenderContext {
  public r(com.luciad.view.lightspeed.layer.p aLayer, View aView) {
    super(aLayer, aView);
  }

  /** World to model, as a model-to-world transformation. */
  public com.luciad.transformation.c dPf() {
    com.luciad.model.ILcdModelReference model = getModelReference();
    com.luciad.transformation.GeoReferenceTransformation toModel = new com.luciad.transformation.GeoReferenceTransformation(
        (com.luciad.reference.GeoReference) getXYZWorldReference(), (com.luciad.reference.GeoReference) model);
    return new com.luciad.transformation.c() {
      public com.luciad.model.ILcdModelReference getModelReference() {
        return model;
      }

      public void d(com.luciad.shape.Point aWorldPoint, com.luciad.shape.shape3D.EditablePoint3D aModelPoint) throws com.luciad.util.aM {
        try {
          toModel.transformPoint(aWorldPoint, aModelPoint);
        } catch (com.luciad.util.OutOfBoundsException e) {
          throw new com.luciad.util.aM(e.getMessage());
        }
      }
    };
  }
}
