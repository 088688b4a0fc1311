// Stand-in for the host toolkit's Lightspeed layer builder base.
package com.luciad.view.lightspeed.layer;

public abstract class h_2 {
  private com.luciad.model.m model;
  private String label;
  private com.luciad.gui.j icon;

  public h_2 H(com.luciad.model.m aModel) {
    model = aModel;
    return this;
  }

  public h_2 bK(String aLabel) {
    label = aLabel;
    return this;
  }

  public h_2 c(com.luciad.gui.j aIcon) {
    icon = aIcon;
    return this;
  }
}
