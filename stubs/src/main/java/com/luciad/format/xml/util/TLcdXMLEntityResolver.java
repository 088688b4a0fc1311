// Stand-in for the host toolkit's entity resolver: resolves registered system ids to locations; DTDs and schemas
// are not loaded here, so anything else resolves to nothing.
package com.luciad.format.xml.util;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.ext.EntityResolver2;

public class TLcdXMLEntityResolver implements EntityResolver2 {
  private final Map<String, Object> fLocations = new HashMap<>();

  public TLcdXMLEntityResolver(Map<String, ?> aSchemaLocations) {
    if (aSchemaLocations != null) {
      fLocations.putAll(aSchemaLocations);
    }
  }

  public void registerEntity(String aId, URL aLocation) {
    fLocations.put(aId, aLocation);
  }

  public InputSource getExternalSubset(String aName, String aBaseURI) {
    return null;
  }

  public InputSource resolveEntity(String aName, String aPublicId, String aBaseURI, String aSystemId) throws SAXException, IOException {
    Object location = aSystemId == null ? null : fLocations.get(aSystemId);
    return location == null ? null : new InputSource(location.toString());
  }

  public InputSource resolveEntity(String aPublicId, String aSystemId) throws SAXException, IOException {
    return resolveEntity(null, aPublicId, null, aSystemId);
  }
}
