// Stand-in for the host toolkit's mapping library: registers namespaces, elements and type classes on a mapping.
package com.luciad.format.xml.bind.schema;

public interface ILcdXMLSchemaBasedMappingLibrary {
  void configureMapping(TLcdXMLSchemaBasedMapping aMapping);
}
