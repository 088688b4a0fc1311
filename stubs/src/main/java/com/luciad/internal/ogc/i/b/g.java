// Stand-in for the host toolkit's data-model-mapping context entry (used as the key of a context lookup).
package com.luciad.internal.ogc.i.b;

public final class g {

  private g() {
  }
}
