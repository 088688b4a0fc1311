// Stand-in for the host toolkit's document context (not public there either): values by key, plus the namespaces,
// schema locations and root state the schema-based encoder keeps per document.
package com.luciad.format.xml.bind.schema;

import com.luciad.format.xml.bind.ILcdXMLDocumentContext;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

class XMLDocumentContext implements ILcdXMLDocumentContext {

  private final Map<Object, Object> fValues = new HashMap<>();
  final Map<String, String> fPrefixes = new LinkedHashMap<>();
  final Map<String, String> fSchemaLocations = new LinkedHashMap<>();
  boolean fRootWritten;

  @Override
  public Object get(Object aKey, Scope aScope) {
    return fValues.get(aKey);
  }
}
