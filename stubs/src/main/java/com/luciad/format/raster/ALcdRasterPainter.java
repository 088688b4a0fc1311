// Stand-in for the host toolkit's base raster painter (a 2D painter of rasters).
package com.luciad.format.raster;

import com.luciad.view.gxy.ALcdGXYPainter;

public abstract class ALcdRasterPainter extends ALcdGXYPainter {
  private boolean fForcePainting;
  private Object fObject;

  public void setForcePainting(boolean aForcePainting) {
    fForcePainting = aForcePainting;
  }

  public void setObject(Object aObject) {
    fObject = aObject;
  }

  public Object getObject() {
    return fObject;
  }
}
