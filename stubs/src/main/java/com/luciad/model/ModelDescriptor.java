// Stand-in for the host toolkit's model descriptor: what a model holds and its display name.
package com.luciad.model;

public interface ModelDescriptor extends ModelSource {
  String getDisplayName();

  default String getSourceName() {
    return null;
  }
}
