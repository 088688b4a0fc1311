// Stand-in for the host toolkit's weak layered listener: holds its target weakly.
package com.luciad.view;

import java.lang.ref.WeakReference;

public abstract class n<T> {
  private final WeakReference<T> target;

  protected n(T aTarget) {
    target = new WeakReference<>(aTarget);
  }
}
