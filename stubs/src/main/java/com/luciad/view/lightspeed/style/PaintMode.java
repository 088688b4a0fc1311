// Stand-in for the host toolkit's paint mode.
package com.luciad.view.lightspeed.style;

public enum PaintMode {
  DRAPED
}
