// Stand-in for the host toolkit's XSD parser provider: only records the "add to schema pool" flag on the mapping.
package com.luciad.internal.format.xml.bind.schema;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedMapping;

public class TLinXMLXSOMSchemaParserProvider {

  public static void setAddToSchemaPoolAllowed(TLcdXMLSchemaBasedMapping aMapping, boolean aAllowed) {
    aMapping.setAddToSchemaPoolAllowed(aAllowed);
  }
}
