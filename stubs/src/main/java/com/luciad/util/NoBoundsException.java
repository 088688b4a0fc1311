// Stand-in for the host toolkit's exception for an object without (transformable) bounds.
package com.luciad.util;

public class NoBoundsException extends Exception {
  public NoBoundsException() {
  }

  public NoBoundsException(String aMessage) {
    super(aMessage);
  }
}
