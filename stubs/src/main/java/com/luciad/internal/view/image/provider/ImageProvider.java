// Stand-in for the host toolkit's provider of image objects.
package com.luciad.internal.view.image.provider;

public interface ImageProvider {
  com.luciad.shape.Bounds getBounds();
}
