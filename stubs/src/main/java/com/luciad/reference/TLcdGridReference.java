// Stand-in for the host toolkit's grid reference: a projection with false easting/northing and scale.
package com.luciad.reference;

import com.luciad.geodesy.GeodeticDatum;
import com.luciad.model.ILcdModelReference;
import com.luciad.view.XYWorldReference;

import java.util.Objects;

public class TLcdGridReference implements GridReference, ILcdModelReference, XYWorldReference, Cloneable {
  private final GeodeticDatum datum;
  private final Object projection;
  public final double falseEasting;
  public final double falseNorthing;
  public final double scale;
  private String name;

  public TLcdGridReference(GeodeticDatum aDatum, Object aProjection) {
    this(aDatum, aProjection, 0, 0, 1, 1, 0);
  }

  /**
   * aUnitOfMeasure and aRotation are dropped in this stub, while the toolkit keeps both for its
   * grid transformation.
   */
  public TLcdGridReference(GeodeticDatum aDatum, Object aProjection, double aFalseEasting, double aFalseNorthing,
                           double aScale, double aUnitOfMeasure, double aRotation) {
    datum = aDatum;
    projection = aProjection;
    falseEasting = aFalseEasting;
    falseNorthing = aFalseNorthing;
    scale = aScale;
  }

  public GeodeticDatum getDatum() {
    return datum;
  }

  public Object getProjection() {
    return projection;
  }

  public String getName() {
    return name;
  }

  public void setName(String aName) {
    name = aName;
  }

  @Override
  public Object clone() {
    TLcdGridReference clone = new TLcdGridReference(datum, projection, falseEasting, falseNorthing, scale, 1, 0);
    clone.name = name;
    return clone;
  }

  /**
   * The datum is not compared here, unlike the toolkit, which compares it too.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TLcdGridReference)) {
      return false;
    }
    TLcdGridReference g = (TLcdGridReference) o;
    return Objects.equals(projection, g.projection) && falseEasting == g.falseEasting
           && falseNorthing == g.falseNorthing && scale == g.scale;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(projection) ^ Double.hashCode(falseEasting) ^ Double.hashCode(scale);
  }

  @Override
  public String toString() {
    return "Grid reference (" + (name != null ? name : projection.getClass().getSimpleName()) + ")";
  }
}
