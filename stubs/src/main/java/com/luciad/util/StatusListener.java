package com.luciad.util;

// Stand-in for the host toolkit's status listener: told about progress events.
public interface StatusListener {
  void statusChanged(StatusEvent aStatusEvent);
}
