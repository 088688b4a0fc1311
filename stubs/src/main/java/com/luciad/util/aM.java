// Stand-in for the host toolkit's failed transformation of a point.
package com.luciad.util;

public class aM extends Exception {
  public aM(String aMessage) {
    super(aMessage);
  }
}
