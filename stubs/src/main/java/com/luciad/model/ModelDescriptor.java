package com.luciad.model;

// Stand-in for the host toolkit's model descriptor: what a model holds and its display name.
public interface ModelDescriptor {
  String getDisplayName();

  default String getSourceName() {
    return null;
  }
}
