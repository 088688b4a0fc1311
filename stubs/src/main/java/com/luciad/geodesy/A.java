// Stand-in for the host toolkit's geodetic datum under its short name.
package com.luciad.geodesy;

public class A extends GeodeticDatum {
  public A() {
  }
}
