// Stand-in for the host toolkit's textured terrain renderer (plain).
package com.luciad.internal.lightspeed.view.layer.terrain;

public interface s extends com.luciad.view.lightspeed.m.a.a.d {
  void a(Object aGl, int aWidth, int aHeight);
}
