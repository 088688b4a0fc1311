package com.luciad.wms.client.lightspeed;

/**
 * How a Lightspeed WMS layer paints: as tiles, or as one image per view.
 */
public enum PaintStrategy {
  TILED,
  SINGLE_IMAGE
}
