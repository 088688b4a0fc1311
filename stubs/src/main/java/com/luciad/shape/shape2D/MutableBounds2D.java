// Stand-in for the host toolkit's mutable 2D bounds (the same thing as EditableXYBounds).
package com.luciad.shape.shape2D;

public interface MutableBounds2D extends EditableXYBounds {
}
