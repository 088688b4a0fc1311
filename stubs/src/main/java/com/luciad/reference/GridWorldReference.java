// Stand-in for the host toolkit's grid world reference.
package com.luciad.reference;

public interface GridWorldReference extends GeoReference {
  com.luciad.geodesy.GeodeticDatum getDatum();

  Projection getProjection();

  /** A projection with its origin. */
  interface Projection {
    com.luciad.shape.Point getOrigin();
  }
}
