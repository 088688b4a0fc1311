package com.luciad.util;

// Stand-in for the host toolkit's source of status events.
public interface StatusSource {
  void addStatusListener(StatusListener aListener);

  void removeStatusListener(StatusListener aListener);
}
