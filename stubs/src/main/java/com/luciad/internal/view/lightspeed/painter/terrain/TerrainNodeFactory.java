// Stand-in for the host toolkit's terrain node factory.
package com.luciad.internal.view.lightspeed.painter.terrain;

public interface TerrainNodeFactory extends com.luciad.internal.view.e.l.h.l {
}
