// Stand-in for the host toolkit's legacy SLD style element parser table: FeatureTypeStyle and OnlineResource
// elements are held as read.
package com.luciad.ogc.sld.c;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.n;
import com.luciad.format.xml.s;
import com.luciad.format.xml.bind.schema.DataObjectXml;
import com.luciad.ogc.sld.b.U;
import com.luciad.ogc.sld.b.as;

public final class g {

  private static final K[] NAMES = {K.of("http://www.opengis.net/sld", "FeatureTypeStyle"), K.of("http://www.opengis.net/sld", "OnlineResource")};
  private static final Class<?>[] CLASSES = {U.class, as.class};

  private g() {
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
    for (int index = 0; index < NAMES.length; index++) {
      if (NAMES[index].equals(aName)) {
        final Class<?> valueClass = CLASSES[index];
        return aReader -> DataObjectXml.readValue(valueClass, aReader);
      }
    }
    return null;
  }
}
