package com.luciad.util;

// Stand-in for the host toolkit's selection listener under its short name.
public interface X extends SelectionListener {
  void selectionChanged(bc aEvent);
}
