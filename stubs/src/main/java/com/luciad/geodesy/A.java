package com.luciad.geodesy;

// Stand-in for the host toolkit's geodetic datum under its short name.
public class A extends GeodeticDatum {
  public A() {
  }
}
