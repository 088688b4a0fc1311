// Stand-in for the host toolkit's Lightspeed styler that maps object filters to styles, with its builder.
package com.luciad.view.lightspeed.k.c;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class x extends m {
  private final Map<com.luciad.view.lightspeed.g.c.b.l, com.luciad.view.lightspeed.k.e> styles;

  private x(Map<com.luciad.view.lightspeed.g.c.b.l, com.luciad.view.lightspeed.k.e> aStyles) {
    styles = aStyles;
  }

  /**
   * Ignores filters, passing every style; the toolkit styles each object only by filters accepting
   * it.
   */
  public void style(Collection<?> aObjects, h aCollector, com.luciad.view.lightspeed.r aContext) {
    aCollector.styles(new ArrayList<>(styles.values()));
  }

  public static Builder fHd() {
    return new Builder();
  }

  public static class Builder {
    private final Map<com.luciad.view.lightspeed.g.c.b.l, com.luciad.view.lightspeed.k.e> styles = new LinkedHashMap<>();

    public Builder h(com.luciad.view.lightspeed.g.c.b.l aFilter, com.luciad.view.lightspeed.k.e aStyle) {
      styles.put(aFilter, aStyle);
      return this;
    }

    public x fHg() {
      return new x(styles);
    }
  }
}
