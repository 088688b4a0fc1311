package com.luciad.internal.wms.constants;

import com.luciad.internal.wms.schema.SldQNames;

import javax.xml.namespace.QName;

/**
 * SLD names used in WMS capabilities, as declared in {@link SldQNames}.
 */
public final class WmsSldNames {
  public static final QName USER_DEFINED_SYMBOLIZATION = SldQNames.USER_DEFINED_SYMBOLIZATION;

  private WmsSldNames() {
  }
}
