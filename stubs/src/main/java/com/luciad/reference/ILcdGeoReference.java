// Stand-in for the host toolkit's geo reference under its plain name (the GeoReference stand-in extends it).
package com.luciad.reference;

public interface ILcdGeoReference {
}
