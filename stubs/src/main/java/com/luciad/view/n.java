package com.luciad.view;

import java.lang.ref.WeakReference;

// Stand-in for the host toolkit's weak layered listener: holds its target weakly.
public abstract class n<T> {
  private final WeakReference<T> target;

  protected n(T aTarget) {
    target = new WeakReference<>(aTarget);
  }

  public T getTarget() {
    return target.get();
  }
}
