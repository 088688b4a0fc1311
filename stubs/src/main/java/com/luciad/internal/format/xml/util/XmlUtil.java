// Stand-in for the host toolkit's XML helper: a snapshot of a set of schema types as a collection.
package com.luciad.internal.format.xml.util;

import java.util.ArrayList;
import java.util.Collection;

public class XmlUtil {

  public static <T> Collection<T> toCollection(Collection<? extends T> aItems) {
    return new ArrayList<>(aItems);
  }
}
