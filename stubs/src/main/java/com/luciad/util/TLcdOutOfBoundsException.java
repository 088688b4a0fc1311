// Stand-in for the host toolkit's out-of-bounds exception under its plain name; joins OutOfBoundsException by
// subtyping. Its class-initialization hook takes the caller's byte array and decodes nothing.
package com.luciad.util;

public class TLcdOutOfBoundsException extends OutOfBoundsException {
  public TLcdOutOfBoundsException() {
  }

  /** Class-initialization hook: accepts the array and does nothing with it. */
  public static void internal(byte[] aData) {
  }
}
