package com.luciad.view.gxy;

import com.luciad.model.Model;

// Stand-in for the host toolkit's 2D layer factory service.
public interface ILcdGXYLayerFactory {
  GXYLayer createGXYLayer(Model aModel);
}
