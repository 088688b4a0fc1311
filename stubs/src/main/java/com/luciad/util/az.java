// Stand-in for the host toolkit's data type annotation that names the property holding an object's geometry.
package com.luciad.util;

public class az {
  private final Object property;

  public az(Object aGeometryProperty) {
    property = aGeometryProperty;
  }
}
