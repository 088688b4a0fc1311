// Stand-in for the host toolkit's geo point: a point in some geo reference.
package com.luciad.shape;

public interface GeoPoint extends Point {
}
