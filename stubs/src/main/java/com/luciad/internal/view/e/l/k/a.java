// Stand-in for the host toolkit's proxy painter: a styled painter that passes painting and queries to a delegate painter.
package com.luciad.internal.view.e.l.k;

import com.luciad.view.lightspeed.layer.R;
import com.luciad.view.lightspeed.layer.S;
import com.luciad.view.lightspeed.layer.T;
import com.luciad.view.lightspeed.layer.d.c;
import com.luciad.view.lightspeed.layer.d.d;
import com.luciad.view.lightspeed.layer.d.e;
import com.luciad.view.lightspeed.layer.o;
import com.luciad.view.lightspeed.r;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class a implements com.luciad.view.lightspeed.g.a {
  private final Object delegate;
  private final Map<T, com.luciad.view.lightspeed.k.c.r> stylers = new HashMap<>();
  private final PropertyChangeSupport support = new PropertyChangeSupport(this);

  protected a(Object aDelegate) {
    delegate = aDelegate;
  }

  public Object ejl() {
    return delegate;
  }

  public com.luciad.view.lightspeed.A getRequiredOpenGLProfile() {
    return null;
  }

  public <X> boolean a(List<d> aObjects, com.luciad.view.lightspeed.h.a<X> aQuery, S aState, r aContext) {
    return ((com.luciad.internal.view.e.l.h.m) delegate).a(aObjects, aQuery, aState, aContext);
  }

  public void a(o aLayer, R aRepresentation) {
  }

  public void b(o aLayer, R aRepresentation) {
  }

  public void a(List<e> aObjects, Object aChange, c aContext) {
  }

  public void be(Object aChange) {
  }

  public void addPropertyChangeListener(PropertyChangeListener aListener) {
    support.addPropertyChangeListener(aListener);
  }

  public void removePropertyChangeListener(PropertyChangeListener aListener) {
    support.removePropertyChangeListener(aListener);
  }

  public com.luciad.view.lightspeed.k.c.r a(T aState) {
    return stylers.get(aState);
  }

  public void p(T aState, com.luciad.view.lightspeed.k.c.r aStyler) {
    stylers.put(aState, aStyler);
  }
}
