package com.luciad.internal.samples.lightspeed.common;

import com.luciad.view.lightspeed.k.L;
import com.luciad.view.lightspeed.k.c.m;
import com.luciad.view.lightspeed.k.c.t;
import com.luciad.view.lightspeed.k.e;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the stylers of the samples.
 */
public final class StylerFactory {
  private StylerFactory() {
  }

  /**
   * A styler that gives every object the icon style followed by the given styles.
   */
  public static m createStyler(L aIconStyle, List<e> aStyles) {
    List<e> styles = new ArrayList<>();
    styles.add(aIconStyle);
    styles.addAll(aStyles);
    return new t(styles.toArray(new e[0]));
  }
}
