// Stand-in for the host toolkit's Lightspeed styler that gives every object the same styles.
package com.luciad.view.lightspeed.k.c;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class t extends m {
  private final List<com.luciad.view.lightspeed.k.e> styles;

  public t(com.luciad.view.lightspeed.k.e... aStyles) {
    styles = Arrays.asList(aStyles);
  }

  public void style(Collection<?> aObjects, h aCollector, com.luciad.view.lightspeed.r aContext) {
    aCollector.styles(styles);
  }
}
