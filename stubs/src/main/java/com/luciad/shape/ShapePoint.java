package com.luciad.shape;

// Stand-in for the host toolkit's shape point: a point that is a shape.
public interface ShapePoint extends Point {
}
