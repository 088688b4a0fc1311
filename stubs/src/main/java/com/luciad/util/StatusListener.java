// Stand-in for the host toolkit's status listener: told about progress events.
package com.luciad.util;

public interface StatusListener {
  void statusChanged(StatusEvent aStatusEvent);
}
