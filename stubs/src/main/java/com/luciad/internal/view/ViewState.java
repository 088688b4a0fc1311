// Stand-in for the host toolkit's view state: its size.
package com.luciad.internal.view;

public interface ViewState {
  int getWidth();

  int getHeight();
}
