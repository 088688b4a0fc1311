// Stand-in for the host toolkit's geodetic reference: lon/lat in degrees on WGS 84.
package com.luciad.reference;

import com.luciad.geodesy.GeodeticDatum;
import com.luciad.model.ILcdModelReference;
import com.luciad.view.XYWorldReference;

public class TLcdGeodeticReference implements GeoReference, a, com.luciad.view.GeoReference, ILcdModelReference, XYWorldReference, Cloneable {
  private final GeodeticDatum datum;

  public TLcdGeodeticReference() {
    this(new GeodeticDatum());
  }

  public TLcdGeodeticReference(GeodeticDatum aDatum) {
    datum = aDatum;
  }

  @Override
  public Object clone() {
    return new TLcdGeodeticReference(datum);
  }

  /**
   * Any two compare equal here, whatever their datum, unlike the toolkit, which compares datums.
   */
  @Override
  public boolean equals(Object o) {
    return o instanceof TLcdGeodeticReference;
  }

  @Override
  public int hashCode() {
    return 4326;
  }

  @Override
  public String toString() {
    return "Geodetic reference (WGS 84)";
  }
}
