package com.luciad.shape;

// Stand-in for the host toolkit's geo point: a point in some geo reference.
public interface GeoPoint extends Point {
}
