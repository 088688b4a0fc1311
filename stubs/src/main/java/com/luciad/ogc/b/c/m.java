// Stand-in for the host toolkit's legacy filter element parser table: ogc:Filter elements are held as read.
package com.luciad.ogc.b.c;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.format.xml.bind.schema.DataObjectXml;

public final class m {

  private static final K[] NAMES = {K.of("http://www.opengis.net/ogc", "Filter")};

  private m() {
  }

  public static int abb() {
    return NAMES.length;
  }

  public static K hU(int aIndex) {
    return NAMES[aIndex];
  }

  public static K[] OS(int aIndex) {
    return new K[]{NAMES[aIndex]};
  }

  public static n a(K aName, K[] aNames, k aParsers, s aFactories, i aTypes) {
    return aReader -> DataObjectXml.readValue(com.luciad.ogc.b.b.i.class, aReader);
  }
}
