/*
 * Fixed layer node whose name and abstract are both the constant "UserLayer" and whose title comes
 * from the constructor. It has no children, styles, CRSs or keywords: every count is 0, and every
 * indexed getter throws IndexOutOfBoundsException carrying the requested index. Its bounds cover
 * the whole world in degrees, its scale range is unlimited and it is not queryable.
 */
package com.luciad.wms.client.model;

import com.luciad.shape.Bounds;
import com.luciad.shape.shape2D.Bounds2D;

/**
 * Minimal layer node named "UserLayer" with world-wide bounds.
 */
class UserLayer extends LayerNode {

  static final String userLayerName = "UserLayer";

  private String title;

  UserLayer(String title) {
    this.title = title;
  }

  public String getName() {
    return userLayerName;
  }

  public String getTitle() {
    return title;
  }

  public String getAbstract() {
    return userLayerName;
  }

  public int getChildCount() {
    return 0;
  }

  public LayerNode getChild(int index) throws IndexOutOfBoundsException {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  public Bounds getBoundingBox() {
    // Bounds2D takes an origin, then a width and height: x runs from -180 with width 360 to 180,
    // and y runs from -90 with height 180 to 90.
    return new Bounds2D(-180, -90, 360, 180);
  }

  public String getProperty(String propertyName) { return null; }

  public boolean isQueryable() { return false; }

  public double getMinScale() { return 0; }

  /**
   * A minimum of 0 and a maximum of infinity put no limit on the scale denominator.
   */
  public double getMaxScale() { return Double.POSITIVE_INFINITY; }

  public int getStyleCount() { return 0; }

  public StyleBase getStyle(int index) throws IndexOutOfBoundsException {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  public int getStyleCountTotal() { return 0; }

  public StyleBase getStyleTotal(int index) throws IndexOutOfBoundsException {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  public int getCrsCount() { return 0; }

  public String getCrs(int index) throws IndexOutOfBoundsException {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  /**
   * Because the total is 0, the inherited supportsCrs loop never runs, so this layer reports every
   * CRS as unsupported.
   */
  public int getCrsCountTotal() { return 0; }

  public String getCrsTotal(int index) throws IndexOutOfBoundsException {
    throw new IndexOutOfBoundsException(String.valueOf(index));
  }

  public int getDrawOrder() { return 0; }

  public int getKeywordCount() { return 0; }

  public String getKeyword(int i) throws IndexOutOfBoundsException {
    throw new IndexOutOfBoundsException(String.valueOf(i));
  }
}
