// Stand-in for the host toolkit's Lightspeed layer.
package com.luciad.view.lightspeed.layer;

public interface Layer {
  com.luciad.model.Model getModel();
}
