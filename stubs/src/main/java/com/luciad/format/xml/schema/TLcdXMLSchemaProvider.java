// Stand-in for the host toolkit's schema provider: the schema files of the locations map are not available, so the
// xsd:boolean elements of the schemas used here (SLD 1.0) are listed; other simple elements read as String.
package com.luciad.format.xml.schema;

import com.luciad.format.xml.TLcdXMLName;

import java.util.Map;

public class TLcdXMLSchemaProvider implements ILcdXMLSchemaProvider {

  private static final TLcdXMLName SLD_IS_DEFAULT = TLcdXMLName.getInstance("http://www.opengis.net/sld", "IsDefault");

  private final Map<String, String> fSchemaLocationsMap;

  public TLcdXMLSchemaProvider(Map<String, String> aSchemaLocationsMap) {
    fSchemaLocationsMap = aSchemaLocationsMap;
  }

  @Override
  public Class<?> getSimpleContentClass(TLcdXMLName aElementName) {
    return SLD_IS_DEFAULT.equals(aElementName) ? Boolean.class : String.class;
  }
}
