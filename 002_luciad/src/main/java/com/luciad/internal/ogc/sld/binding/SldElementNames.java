package com.luciad.internal.ogc.sld.binding;

import com.luciad.internal.ogc.sld.xml.SldQNames;

/**
 * The SLD element names, under the name the schema configurers use.
 */
public final class SldElementNames extends SldQNames {

  private SldElementNames() {
  }
}
