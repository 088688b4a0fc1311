// Stand-in for the host toolkit's Lightspeed styler under its short name.
package com.luciad.view.lightspeed.k.c;

import java.util.Collection;

public interface r {
  void style(Collection<?> aObjects, h aCollector, com.luciad.view.lightspeed.r aContext);

  void addStyleChangeListener(q aListener);
}
