/*
 * Relays each status event from the inner tile painter to the TileSetPainter's own listeners,
 * re-sourced so that they see the TileSetPainter as the sender.
 */
package com.luciad.wms.client.gxy.tileset;

import com.luciad.util.StatusListener;
import com.luciad.util.StatusEvent;

class StatusForwarder implements StatusListener {
  final TileSetPainter tileSetPainter;

  StatusForwarder(TileSetPainter aWmsTileSetPainter) {
    tileSetPainter = aWmsTileSetPainter;
  }

  public void statusChanged(StatusEvent aStatusEvent) {
    tileSetPainter.fStatusEventSupport.fireStatusEvent(StatusEvent.withSource(tileSetPainter, aStatusEvent));
  }
}
