// Stand-in for the host toolkit's per-view storage.
package com.luciad.internal.view.e.u;

import com.luciad.util.a.n;

import java.util.Map;
import java.util.WeakHashMap;

public final class g {
  private static final Map<Object, n> STORAGE = new WeakHashMap<>();

  private g() {
  }

  public static synchronized n bc(com.luciad.view.lightspeed.ViewContext aContext) {
    return STORAGE.computeIfAbsent(aContext.getView(), k -> new n());
  }
}
