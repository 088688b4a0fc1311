// Stand-in for the host toolkit's status event support: keeps listeners and fires events to them.
package com.luciad.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatusEventSupport {
  private final List<StatusListener> listeners = new CopyOnWriteArrayList<>();

  public void addStatusListener(StatusListener aListener) {
    listeners.add(aListener);
  }

  public void removeStatusListener(StatusListener aListener) {
    listeners.remove(aListener);
  }

  public void fireStatusEvent(StatusEvent aEvent) {
    for (StatusListener l : listeners) {
      l.statusChanged(aEvent);
    }
  }
}
