/*
 * Creates the empty SLD type set and the UserDefinedSymbolization type in SldTypeHolder. The
 * holder's static block then adds that type to the set.
 */
package com.luciad.internal.wms.schema;

import com.luciad.format.xml.bind.schema.aC;
import com.luciad.format.xml.bind.schema.aD;

import java.util.HashSet;

import javax.xml.namespace.QName;

class SldTypeInitializer {

  static void initialize() {
    SldTypeHolder.SUPPORTED_TYPES = new HashSet<aC>();
    SldTypeHolder.USER_DEFINED_SYMBOLIZATION_TYPE = new aC(
        aD.a(null, new QName[]{SldQNames.USER_DEFINED_SYMBOLIZATION}, null), null
    );
  }
}
