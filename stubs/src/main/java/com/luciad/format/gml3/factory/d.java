// Stand-in for the host toolkit's legacy GML 3 object factory table: GML inside SLD filters is held as read with
// the filter, so the table is empty.
package com.luciad.format.gml3.factory;

import com.luciad.format.xml.K;
import com.luciad.format.xml.r;

public final class d {

  private d() {
  }

  public static int abb() {
    return 0;
  }

  public static K hU(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static r a(K aName) {
    return null;
  }
}
