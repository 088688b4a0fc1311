// Stand-in for the host toolkit's terrain node.
package com.luciad.internal.view.e.l.h;

public interface k extends com.luciad.internal.view.lightspeed.painter.terrain.TerrainNode {
}
