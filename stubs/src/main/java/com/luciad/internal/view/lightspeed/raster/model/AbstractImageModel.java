// Stand-in for the host toolkit's image model: the image objects its provider gives for the visible bounds of a view.
package com.luciad.internal.view.lightspeed.raster.model;

import com.luciad.internal.view.PaintState;
import com.luciad.internal.view.ViewState;
import com.luciad.internal.view.image.provider.ImageObjectProvider;
import com.luciad.internal.view.image.provider.ImageProvider;
import com.luciad.model.ModelChangeEvent;
import com.luciad.model.ModelListener;
import com.luciad.model.ModelSource;
import com.luciad.shape.Bounds;
import com.luciad.util.BoundsException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractImageModel extends Vector<Object> {
  private final ImageProvider provider;
  private final List<ModelListener> listeners = new CopyOnWriteArrayList<>();

  protected AbstractImageModel(ModelSource aSource, ImageProvider aProvider, double aMargin) {
    provider = aProvider;
  }

  public ImageProvider getImageProvider() {
    return provider;
  }

  public Bounds getBounds() {
    return provider.getBounds();
  }

  public void addModelListener(ModelListener aListener) {
    listeners.add(aListener);
  }

  protected abstract double getMargin(int aWidth, int aHeight);

  protected abstract Bounds computeVisibleBounds(ViewState aViewState, Bounds aBounds) throws BoundsException;

  /** Asks the provider for the image objects of the visible bounds; true when the content changed. */
  @SuppressWarnings("unchecked")
  protected boolean updateForView(ViewState aViewState) {
    Collection<?> objects;
    try {
      Bounds visible = computeVisibleBounds(aViewState, getBounds());
      objects = ((ImageObjectProvider<Object>) getImageProvider()).getPaintObjects(null, Collections.singletonList(visible), (PaintState) aViewState);
    } catch (BoundsException e) {
      objects = Collections.emptyList();
    }
    if (objects.equals(new ArrayList<>(this))) {
      return false;
    }
    synchronized (this) {
      clear();
      addAll(objects);
    }
    for (ModelListener listener : listeners) {
      listener.modelChanged(new ModelChangeEvent(this));
    }
    return true;
  }

  public void dispose() {
    clear();
  }
}
