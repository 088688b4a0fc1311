// Stand-in for the host toolkit's 2D layer factory service.
package com.luciad.view.gxy;

import com.luciad.model.Model;

public interface ILcdGXYLayerFactory {
  GXYLayer createGXYLayer(Model aModel);
}
