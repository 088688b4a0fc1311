// Stand-in for the host toolkit's geodetic model reference.
package com.luciad.reference;

public interface GeodeticModelReference extends GeoReference {
  com.luciad.geodesy.GeodeticDatum getDatum();
}
