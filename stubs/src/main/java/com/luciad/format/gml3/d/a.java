// Stand-in for the host toolkit's legacy GML 3 element parser table: GML inside SLD filters is held as read with
// the filter, so the table is empty.
package com.luciad.format.gml3.d;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;

public final class a {

  private a() {
  }

  public static int abb() {
    return 0;
  }

  public static K hU(int aIndex) {
    throw new IndexOutOfBoundsException(String.valueOf(aIndex));
  }

  public static n a(K aName, k aParsers, s aFactories, i aTypes) {
    return null;
  }
}
