package com.luciad.view.gxy;

import com.luciad.model.ILcdModelReference;

// Stand-in for the host toolkit's pen factory: bl gives the pen for a model reference.
public final class k {
  private k() {
  }

  public static L bl(ILcdModelReference aReference) {
    return new L() {
    };
  }
}
