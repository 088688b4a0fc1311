// Stand-in for the host toolkit's contact telephone numbers.
package com.luciad.ogc.c.a;

import java.util.ArrayList;
import java.util.List;

public class av {
  private final List<String> voice = new ArrayList<>();
  private final List<String> facsimile = new ArrayList<>();

  public List<String> axY() {
    return voice;
  }

  public List<String> axZ() {
    return facsimile;
  }
}
