/*
 * Invalidates a view whenever the model changes, holding the view only weakly so the listener does
 * not keep it alive; once the view is collected, events are ignored.
 */
package com.luciad.internal.wms.client.paint.tile;

import com.luciad.model.ModelChangeEvent;
import com.luciad.model.ModelListener;
import com.luciad.view.lightspeed.View;

import java.lang.ref.WeakReference;

class WeakModelChangeListener implements ModelListener {
  private final WeakReference<View> viewRef;

  public WeakModelChangeListener(View aView) {
    viewRef = new WeakReference<>(aView);
  }

  @Override
  public void modelChanged(ModelChangeEvent aModelChangeEvent) {
    View view = viewRef.get();
    if (view != null) {
      view.invalidate(view.getInvalidationMode(), null, "WMSImage");
    }
  }
}
