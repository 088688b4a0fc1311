// Stand-in for the host toolkit's legacy filter object factory table: filters are held as read by their parser,
// so no factories are needed.
package com.luciad.ogc.b.c;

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
