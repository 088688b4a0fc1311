package com.luciad.reference;

// Stand-in for the host toolkit's geo reference: a reference tied to the earth.
public interface GeoReference extends ILcdGeoReference {
}
