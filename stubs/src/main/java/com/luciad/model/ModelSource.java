// Stand-in for the host toolkit's model source: where an image model's content comes from.
package com.luciad.model;

public interface ModelSource {
}
