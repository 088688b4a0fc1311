// Stand-in for the host toolkit's decoder support: finishes a decoded model (here it is handed back as is).
package com.luciad.internal.i;

import com.luciad.model.ILcdModelDecoder;
import com.luciad.model.m;

public class c {
  private final ILcdModelDecoder decoder;

  public c(ILcdModelDecoder aDecoder) {
    decoder = aDecoder;
  }

  public m fc(m aModel) {
    return aModel;
  }
}
