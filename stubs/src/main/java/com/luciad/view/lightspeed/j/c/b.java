// Stand-in for the host toolkit's texture cache of a view: textures by key.
package com.luciad.view.lightspeed.j.c;

import java.util.HashMap;
import java.util.Map;

public class b {
  private final Map<Object, Object> textures = new HashMap<>();

  public Object C(Object aKey) {
    return textures.get(java.util.Arrays.asList((Object[]) aKey));
  }

  public void a(Object aKey, Object aTexture) {
    textures.put(java.util.Arrays.asList((Object[]) aKey), aTexture);
  }
}
