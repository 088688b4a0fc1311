// Stand-in for the host toolkit's pen factory: bl gives the pen for a model reference.
package com.luciad.view.gxy;

import com.luciad.model.ILcdModelReference;

public final class k {
  private k() {
  }

  public static L bl(ILcdModelReference aReference) {
    return new L() {
    };
  }
}
