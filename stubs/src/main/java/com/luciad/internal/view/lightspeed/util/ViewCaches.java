// Stand-in for the host toolkit's per-view caches.
package com.luciad.internal.view.lightspeed.util;

import com.luciad.util.cache.KeyedCache;
import com.luciad.view.lightspeed.ViewContext;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewCaches {
  private static final Map<Object, KeyedCache> CACHES = new WeakHashMap<>();

  private ViewCaches() {
  }

  public static synchronized KeyedCache getCache(ViewContext aContext) {
    return CACHES.computeIfAbsent(aContext.getView(), k -> new KeyedCache());
  }
}
