// Stand-in for the host toolkit's model metadata: the model, its entry point, data sources and content type.
package com.luciad.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModelMetadata {
  private final Model model;
  private final String entryPoint;
  private final List<h> dataSources;
  private final ModelContentType contentType;

  private ModelMetadata(Builder aBuilder) {
    model = aBuilder.model;
    entryPoint = aBuilder.entryPoint;
    dataSources = Collections.unmodifiableList(new ArrayList<>(aBuilder.dataSources));
    contentType = aBuilder.contentType;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static final class Builder {
    private Model model;
    private String entryPoint;
    private final List<h> dataSources = new ArrayList<>();
    private ModelContentType contentType = ModelContentType.UNKNOWN;

    public Builder model(Model aModel) {
      model = aModel;
      return this;
    }

    public Builder entryPoint(String aEntryPoint) {
      entryPoint = aEntryPoint;
      return this;
    }

    public Builder addDataSource(h aDataSource) {
      dataSources.add(aDataSource);
      return this;
    }

    public Builder contentType(ModelContentType aContentType) {
      contentType = aContentType;
      return this;
    }

    public ModelMetadata build() {
      return new ModelMetadata(this);
    }
  }
}
