/*
 * Public view of SldTypeHolder. SLD_TYPES is the same set object, so a change through either
 * reference shows in both.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aC;

import java.util.HashSet;

public final class SldTypes {

  public static final HashSet<aC> SLD_TYPES = SldTypeHolder.SUPPORTED_TYPES;
  public static final aC USER_DEFINED_SYMBOLIZATION_TYPE = SldTypeHolder.USER_DEFINED_SYMBOLIZATION_TYPE;

  private SldTypes() {
  }
}
