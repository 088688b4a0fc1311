// Stand-in for the host toolkit's Lightspeed styled painter under its short names.
package com.luciad.view.lightspeed.g;

import com.luciad.view.c.a.l;
import com.luciad.view.lightspeed.B;
import com.luciad.view.lightspeed.G;
import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.T;
import com.luciad.view.lightspeed.layer.d.c;
import com.luciad.view.lightspeed.layer.d.d;
import com.luciad.view.lightspeed.layer.d.e;
import com.luciad.view.lightspeed.layer.o;
import com.luciad.view.lightspeed.r;

import java.beans.PropertyChangeListener;
import java.util.List;

public interface a extends com.luciad.view.lightspeed.painter.Painter {
  com.luciad.view.lightspeed.A getRequiredOpenGLProfile();

  G a(l aGraphics, List<d> aObjects, B aHints, r aContext);

  <T> boolean a(List<d> aObjects, com.luciad.view.lightspeed.h.a<T> aQuery, S aState, r aContext);

  void a(o aLayer, R aRepresentation);

  void b(o aLayer, R aRepresentation);

  void a(List<e> aObjects, Object aChange, c aContext);

  void be(Object aChange);

  void addPropertyChangeListener(PropertyChangeListener aListener);

  void removePropertyChangeListener(PropertyChangeListener aListener);

  com.luciad.view.lightspeed.k.c.r a(T aState);

  void p(T aState, com.luciad.view.lightspeed.k.c.r aStyler);
}
