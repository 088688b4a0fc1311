// Stand-in for the host toolkit's touch result: the world point touched.
package com.luciad.internal.view.lightspeed.picking.result;

public class TouchResult {
  private final com.luciad.shape.D point;

  public TouchResult(com.luciad.shape.D aPoint) {
    point = aPoint;
  }

  public com.luciad.shape.D getObject() {
    return point;
  }
}
