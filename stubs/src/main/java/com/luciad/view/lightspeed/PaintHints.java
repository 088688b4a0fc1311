// Stand-in for the host toolkit's paint hints.
package com.luciad.view.lightspeed;

public interface PaintHints extends PaintPhase {
}
