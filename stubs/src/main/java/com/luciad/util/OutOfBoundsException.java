// Stand-in for the host toolkit's exception for a point outside a transformation's domain.
package com.luciad.util;

public class OutOfBoundsException extends Exception {
  public OutOfBoundsException() {
  }

  public OutOfBoundsException(String aMessage) {
    super(aMessage);
  }
}
