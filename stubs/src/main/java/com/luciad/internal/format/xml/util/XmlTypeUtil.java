// Stand-in for the host toolkit's XML helper under the name XmlTypeUtil.
package com.luciad.internal.format.xml.util;

import java.util.Collection;

public class XmlTypeUtil {

  public static <T> Collection<T> collectTypes(Collection<? extends T> aItems) {
    return XmlUtil.toCollection(aItems);
  }
}
