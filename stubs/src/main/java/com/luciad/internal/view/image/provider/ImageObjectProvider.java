// Stand-in for the host toolkit's provider of image objects for model sub-bounds.
package com.luciad.internal.view.image.provider;

import com.luciad.internal.view.PaintState;
import com.luciad.shape.Bounds;

import java.util.Collection;
import java.util.List;

public abstract class ImageObjectProvider<T> implements ImageProvider {
  public abstract Collection<T> getPaintObjects(Object aState, List<Bounds> aBounds, PaintState aPaintState);
}
