// Stand-in for the host toolkit's bounds computation failure.
package com.luciad.util;

public class BoundsException extends Exception {
  public BoundsException(String aMessage) {
    super(aMessage);
  }
}
