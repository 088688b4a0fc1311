package com.luciad.internal.wms.client.proxy2;

import com.luciad.internal.view.e.l.h.k;
import com.luciad.internal.view.e.l.h.v;

/**
 * Makes the terrain node of each tile set the tiled painter paints: a plain tile-set node.
 */
class WmsProxyPainter extends com.luciad.internal.view.e.l.c.b.c {
  protected k a(v aRep, com.luciad.internal.view.e.l.c.m aParent, com.luciad.view.lightspeed.r aContext) {
    return new com.luciad.internal.view.e.l.c.b.b(aRep, dWg(), dXA(), aParent, dWh());
  }
}
