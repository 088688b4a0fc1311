// Stand-in for the host toolkit's basic model under its short name.
package com.luciad.model;

public class aK extends BasicModel {
  public aK(ILcdModelReference aReference, ModelDescriptor aDescriptor) {
    super(aReference, aDescriptor);
  }
}
