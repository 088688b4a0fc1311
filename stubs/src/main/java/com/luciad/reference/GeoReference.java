// Stand-in for the host toolkit's geo reference: a reference tied to the earth.
package com.luciad.reference;

public interface GeoReference extends ILcdGeoReference {
}
