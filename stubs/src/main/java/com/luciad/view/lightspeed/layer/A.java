// Stand-in for the host toolkit's Lightspeed model layer under its short name.
package com.luciad.view.lightspeed.layer;

public class A extends ModelLayer {
  public A(com.luciad.model.Model aModel) {
    super(aModel);
  }
}
