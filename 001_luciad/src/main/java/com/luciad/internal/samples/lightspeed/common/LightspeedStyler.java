/*
 * Wraps another styler. A style call whose output is a b goes to the overload that takes b, and
 * any other output goes straight to the delegate. Both paths end in the delegate, so overriding
 * the b overload changes only that case.
 */
package com.luciad.internal.samples.lightspeed.common;

import com.luciad.view.lightspeed.k.c.b;
import com.luciad.view.lightspeed.k.c.h;
import com.luciad.view.lightspeed.k.c.m;
import com.luciad.view.lightspeed.k.c.r;

import java.util.Collection;

/**
 * A styler of the samples that passes the styling of objects on to another styler.
 */
public class LightspeedStyler extends m {
  private final r delegate;

  public LightspeedStyler(r aDelegate) {
    delegate = aDelegate;
  }

  @Override
  public void style(Collection<?> aObjects, h aOutput, com.luciad.view.lightspeed.r aContext) {
    // The compile-time type here is h, so the b overload is reached only through this runtime
    // check and cast.
    if (aOutput instanceof b) {
      style(aObjects, (b) aOutput, aContext);
    } else {
      delegate.style(aObjects, aOutput, aContext);
    }
  }

  public void style(Collection<?> aObjects, b aOutput, com.luciad.view.lightspeed.r aContext) {
    delegate.style(aObjects, aOutput, aContext);
  }
}
