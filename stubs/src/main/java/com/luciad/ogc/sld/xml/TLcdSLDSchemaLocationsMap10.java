// Stand-in for the host toolkit's SLD 1.0 schema locations map: namespace -> schema location of SLD 1.0 and its imports.
package com.luciad.ogc.sld.xml;

import java.util.LinkedHashMap;

public class TLcdSLDSchemaLocationsMap10 extends LinkedHashMap<String, String> {

  public TLcdSLDSchemaLocationsMap10() {
    put("http://www.opengis.net/sld", "http://schemas.opengis.net/sld/1.0.0/StyledLayerDescriptor.xsd");
    put("http://www.opengis.net/ogc", "http://schemas.opengis.net/filter/1.0.0/filter.xsd");
    put("http://www.opengis.net/gml", "http://schemas.opengis.net/gml/2.1.2/feature.xsd");
  }
}
