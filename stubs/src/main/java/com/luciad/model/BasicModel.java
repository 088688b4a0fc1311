// Stand-in for the host toolkit's basic model with a reference and a descriptor.
package com.luciad.model;

public class BasicModel extends DefaultModel {
  public BasicModel(ILcdModelReference aReference, ModelDescriptor aDescriptor) {
    super(aReference, aDescriptor);
  }
}
