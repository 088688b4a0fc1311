// Stand-in for the host toolkit's spatial reference.
package com.luciad.reference;

public interface SpatialReference {
}
