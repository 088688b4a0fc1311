// Stand-in for the host toolkit's paint phase.
package com.luciad.view.lightspeed;

public interface PaintPhase {
}
