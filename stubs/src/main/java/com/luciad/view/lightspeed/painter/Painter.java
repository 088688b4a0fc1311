// Stand-in for the host toolkit's Lightspeed painter.
package com.luciad.view.lightspeed.painter;

public interface Painter {
}
