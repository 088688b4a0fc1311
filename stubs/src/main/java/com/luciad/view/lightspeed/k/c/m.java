// Stand-in for the host toolkit's Lightspeed base styler: keeps listeners and fires style changes.
package com.luciad.view.lightspeed.k.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class m implements com.luciad.view.lightspeed.style.styler.Styler {
  private final List<q> listeners = new CopyOnWriteArrayList<>();

  public void addStyleChangeListener(q aListener) {
    listeners.add(aListener);
  }

  public void fireStyleChangeEvent(Object aSource, Object aObjects, Object aStyles) {
    B event = new B(this, aObjects, aStyles);
    for (q listener : listeners) {
      listener.styleChanged(event);
    }
  }
}
