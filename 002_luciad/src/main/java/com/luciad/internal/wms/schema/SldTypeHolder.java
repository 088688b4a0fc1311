package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aC;

import java.util.HashSet;

public class SldTypeHolder {

  public static HashSet<aC> SUPPORTED_TYPES;
  static aC USER_DEFINED_SYMBOLIZATION_TYPE;

  // The initializer creates the set and the type; the type is then registered in the set.
  static {
    SldTypeInitializer.initialize();
    // Must come after initialize(), which creates the set. Reversing the two throws
    // NullPointerException.
    SUPPORTED_TYPES.add(USER_DEFINED_SYMBOLIZATION_TYPE);
  }
}
