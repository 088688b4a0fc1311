package com.luciad.format.raster;

// Stand-in for the host toolkit's raster: georeferenced image data.
public interface Raster {
}
