// Stand-in for the host toolkit's legacy SLD style object factory table: styles are held as read by their
// parsers, so no factories are needed.
package com.luciad.ogc.sld.c;

import com.luciad.format.xml.K;
import com.luciad.format.xml.r;

public final class l {

  private l() {
  }

  public static int abb() {
    return 0;
  }

  public static K hU(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static K[] OS(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static r e(K aName, K[] aNames) {
    return null;
  }
}
