// Stand-in for the host toolkit's shape point: a point that is a shape.
package com.luciad.shape;

public interface ShapePoint extends Point {
}
