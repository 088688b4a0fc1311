// Stand-in for the host toolkit's terrain tile painter (plain: no GL).
package com.luciad.internal.view.e.l.c.b;

import com.luciad.view.lightspeed.B;
import com.luciad.view.lightspeed.G;
import com.luciad.view.lightspeed.r;

import java.nio.FloatBuffer;
import java.util.List;

public class a implements com.luciad.internal.view.e.l.c.e {
  private com.luciad.util.TextureMode interpolation = com.luciad.util.TextureMode.DEFAULT;

  public void me(boolean aEnabled) {
  }

  public com.luciad.util.TextureMode getInterpolationType() {
    return interpolation;
  }

  public G a(com.luciad.view.c.a.l aDrawable, com.luciad.internal.view.e.l.c.a aTile, com.luciad.earth.b.g aCoordinate,
             List<com.luciad.earth.b.a> aAncestors, B aHints, r aContext) {
    return G.SHe;
  }

  protected void a(com.luciad.view.c.a.l aDrawable, com.luciad.earth.b.g aCoordinate, r aContext, com.luciad.earth.b.a aTile,
                   com.luciad.internal.view.e.l.h.w aRange, FloatBuffer aBuffer, com.luciad.view.lightspeed.j.c.a aStrip) {
  }

  protected void a(com.luciad.view.c.a.l aDrawable, FloatBuffer aMatrix, r aContext) {
  }
}
