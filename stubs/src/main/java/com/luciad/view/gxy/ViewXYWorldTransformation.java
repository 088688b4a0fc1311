// Stand-in for the host toolkit's view-to-world transformation of a 2D view: origins, scale (pixels per world unit), y flipped.
package com.luciad.view.gxy;

import com.luciad.shape.Bounds;
import com.luciad.shape.Point;
import com.luciad.shape.shape2D.EditableXYBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.shape.shape3D.EditableBounds3D;
import com.luciad.shape.shape3D.EditablePoint3D;

import java.awt.Rectangle;

/**
 * Stand-in for the host toolkit's view-to-world transformation of a 2D view: a world origin shown
 * at a view origin, a scale in pixels per world unit, y up in the world and down in the view.
 * The rotation is kept but not applied.
 */
public class ViewXYWorldTransformation implements ILcdGXYViewXYWorldTransformation {
  private double viewOriginX;
  private double viewOriginY;
  private double worldOriginX;
  private double worldOriginY;
  private double scale = 1;
  private double rotation;

  public ViewXYWorldTransformation() {
  }

  public void configureFromView(GXYView aView) {
    ViewXYWorldTransformation t = aView.getViewXYWorldTransformation();
    viewOriginX = t.viewOriginX;
    viewOriginY = t.viewOriginY;
    worldOriginX = t.worldOriginX;
    worldOriginY = t.worldOriginY;
    scale = t.scale;
    rotation = t.rotation;
  }

  public void setViewOrigin(java.awt.Point aViewOrigin) {
    viewOriginX = aViewOrigin.x;
    viewOriginY = aViewOrigin.y;
  }

  public void setWorldOrigin(Point aWorldOrigin) {
    worldOriginX = aWorldOrigin.getX();
    worldOriginY = aWorldOrigin.getY();
  }

  public void setRotation(double aRotation) {
    rotation = aRotation;
  }

  /** Pixels per world unit. */
  public void setScale(double aScale) {
    scale = aScale;
  }

  public double getScale() {
    return scale;
  }

  public double worldToViewX(double aX) {
    return viewOriginX + (aX - worldOriginX) * scale;
  }

  public double worldToViewY(double aY) {
    return viewOriginY - (aY - worldOriginY) * scale;
  }

  public double viewToWorldX(double aX) {
    return worldOriginX + (aX - viewOriginX) / scale;
  }

  public double viewToWorldY(double aY) {
    return worldOriginY - (aY - viewOriginY) / scale;
  }

  public void viewToWorldPoint(java.awt.Point aViewPoint, EditablePoint3D aResult) {
    aResult.move3D(new XYPoint(viewToWorldX(aViewPoint.x), viewToWorldY(aViewPoint.y)));
  }

  /** The same as viewToWorldPoint, under the host's short name. */
  public void a(java.awt.Point aViewPoint, EditablePoint3D aResult) {
    viewToWorldPoint(aViewPoint, aResult);
  }

  public void viewPointToWorldSFCT(java.awt.Point aViewPoint, EditablePoint3D aResult) {
    viewToWorldPoint(aViewPoint, aResult);
  }

  public void worldToView(Point aWorldPoint, java.awt.Point aResult) {
    aResult.setLocation((int) Math.floor(worldToViewX(aWorldPoint.getX())), (int) Math.floor(worldToViewY(aWorldPoint.getY())));
  }

  public void viewToWorldBounds(Rectangle aViewBounds, EditableBounds3D aResult) {
    aResult.move3D(new XYPoint(viewToWorldX(aViewBounds.x), viewToWorldY(aViewBounds.y + aViewBounds.height)));
    aResult.setWidth(aViewBounds.width / scale);
    aResult.setHeight(aViewBounds.height / scale);
  }

  public void worldToViewBounds(Bounds aWorldBounds, EditableXYBounds aResult) {
    double x = worldToViewX(aWorldBounds.getLocation().getX());
    double y = worldToViewY(aWorldBounds.getLocation().getY() + aWorldBounds.getHeight());
    aResult.move2D(x, y);
    aResult.setWidth(aWorldBounds.getWidth() * scale);
    aResult.setHeight(aWorldBounds.getHeight() * scale);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ViewXYWorldTransformation)) {
      return false;
    }
    ViewXYWorldTransformation t = (ViewXYWorldTransformation) o;
    return t.viewOriginX == viewOriginX && t.viewOriginY == viewOriginY && t.worldOriginX == worldOriginX
           && t.worldOriginY == worldOriginY && t.scale == scale && t.rotation == rotation;
  }

  @Override
  public int hashCode() {
    return Double.hashCode(worldOriginX) ^ Double.hashCode(worldOriginY) ^ Double.hashCode(scale);
  }

  /** The world bounds of view rectangle (plain-name form of viewToWorldBounds). */
  public void viewAWTBounds2worldSFCT(Rectangle aViewBounds, com.luciad.shape.shape3D.ILcd3DEditableBounds aWorldBoundsSFCT) {
    viewToWorldBounds(aViewBounds, aWorldBoundsSFCT);
  }

  /** The view bounds of world bounds (plain-name form of worldToViewBounds). */
  public void worldBounds2viewXYSFCT(com.luciad.shape.ILcdBounds aWorldBounds, com.luciad.shape.shape2D.ILcd2DEditableBounds aViewBoundsSFCT) {
    worldToViewBounds(aWorldBounds, aViewBoundsSFCT);
  }
}
