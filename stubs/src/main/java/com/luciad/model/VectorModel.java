// Stand-in for the host toolkit's vector model: a default model built with a reference and a descriptor.
package com.luciad.model;

public class VectorModel extends DefaultModel {
  public VectorModel() {
  }

  public VectorModel(ILcdModelReference aReference, ModelDescriptor aDescriptor) {
    super(aReference, aDescriptor);
  }

  private java.util.function.Function<? super VectorModel, ModelMetadata> metadataFunction;

  public void setModelMetadataFunction(java.util.function.Function<? super VectorModel, ModelMetadata> aFunction) {
    metadataFunction = aFunction;
  }
}
