// Stand-in for the host toolkit's no-bounds exception under its plain name; joins NoBoundsException by subtyping.
package com.luciad.util;

public class TLcdNoBoundsException extends NoBoundsException {
  public TLcdNoBoundsException() {
  }

  public TLcdNoBoundsException(String aMessage) {
    super(aMessage);
  }
}
