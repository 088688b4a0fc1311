// Stand-in for the host toolkit's geocentric reference.
package com.luciad.reference;

public interface GeocentricReference extends GeoReference {
  com.luciad.geodesy.GeodeticDatum getDatum();
}
