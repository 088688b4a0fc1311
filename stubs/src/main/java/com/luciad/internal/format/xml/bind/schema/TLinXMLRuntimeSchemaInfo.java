// Stand-in for the host toolkit's runtime schema info: remembers a namespace's schema location on a mapping.
// No schema file is read (none is bundled); a null location is accepted.
package com.luciad.internal.format.xml.bind.schema;

import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedMapping;

import java.io.IOException;

import org.xml.sax.ext.EntityResolver2;

public class TLinXMLRuntimeSchemaInfo {
  private final String fNamespace;

  public TLinXMLRuntimeSchemaInfo(String aNamespace, String aSchemaLocation, EntityResolver2 aEntityResolver) throws IOException {
    fNamespace = aNamespace;
  }

  public void registerSchemaInfo(TLcdXMLSchemaBasedMapping aMapping) {
    aMapping.registerNamespaceURI(fNamespace);
  }
}
