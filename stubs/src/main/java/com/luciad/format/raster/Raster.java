// Stand-in for the host toolkit's raster: georeferenced image data.
package com.luciad.format.raster;

public interface Raster {
}
