// Stand-in for the host toolkit's dimension key: identifies a dimension axis.
package com.luciad.dimension;

public interface DimensionKey {
}
