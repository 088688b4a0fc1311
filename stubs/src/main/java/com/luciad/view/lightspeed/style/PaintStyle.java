// Stand-in for the host toolkit's paint style.
package com.luciad.view.lightspeed.style;

public interface PaintStyle {
  PaintMode getMode();
}
