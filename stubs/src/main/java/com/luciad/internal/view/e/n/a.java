// Stand-in for the host toolkit's registry of Lightspeed query settings: remembers, per query, whether it is exclusive and the paint representation states it looks at.
package com.luciad.internal.view.e.n;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class a {
  private static final a INSTANCE = new a();

  private final Map<Object, List<?>> states = new WeakHashMap<>();

  private a() {
  }

  public static a ejp() {
    return INSTANCE;
  }

  public synchronized void a(Object aQuery, boolean aExclusive, List<?> aPaintRepresentationStates) {
    states.put(aQuery, aPaintRepresentationStates);
  }
}
