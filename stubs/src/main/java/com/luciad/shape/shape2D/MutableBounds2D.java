package com.luciad.shape.shape2D;

// Stand-in for the host toolkit's mutable 2D bounds (the same thing as EditableXYBounds).
public interface MutableBounds2D extends EditableXYBounds {
}
