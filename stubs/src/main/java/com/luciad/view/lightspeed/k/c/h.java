// Stand-in for the host toolkit's collector of the styles of objects.
package com.luciad.view.lightspeed.k.c;

import java.util.List;

public interface h {
  h styles(List<? extends com.luciad.view.lightspeed.k.e> aStyles);
}
