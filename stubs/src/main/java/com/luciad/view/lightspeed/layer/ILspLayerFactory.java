// Stand-in for the host toolkit's Lightspeed layer factory service.
package com.luciad.view.lightspeed.layer;

public interface ILspLayerFactory {
  boolean canCreateLayers(com.luciad.model.m aModel);

  java.util.Collection<p> createLayers(com.luciad.model.m aModel);
}
