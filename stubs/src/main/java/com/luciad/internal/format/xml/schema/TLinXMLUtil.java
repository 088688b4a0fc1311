// Stand-in for the host toolkit's XML schema utilities: the identifiers of a set of schema types.
package com.luciad.internal.format.xml.schema;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaType;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaTypeIdentifier;

import java.util.LinkedHashSet;
import java.util.Set;

public class TLinXMLUtil {

  public static Set<TLcdXMLSchemaTypeIdentifier> getSchemaTypeIds(Set<TLcdXMLSchemaType> aTypes) {
    Set<TLcdXMLSchemaTypeIdentifier> ids = new LinkedHashSet<>();
    for (TLcdXMLSchemaType type : aTypes) {
      ids.add(type.getIdentifier());
    }
    return ids;
  }
}
