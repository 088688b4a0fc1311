// Stand-in for the host toolkit's SLD raster symbolizer.
package com.luciad.ogc.sld.model;

public class SldRasterSymbolizer {
}
