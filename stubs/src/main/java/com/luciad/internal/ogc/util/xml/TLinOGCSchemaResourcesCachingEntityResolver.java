// Stand-in for the host toolkit's schema entity resolver: resolves a namespace (as public or system id) to a locally
// cached schema URL.
package com.luciad.internal.ogc.util.xml;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import java.util.HashMap;
import java.util.Map;

public class TLinOGCSchemaResourcesCachingEntityResolver implements EntityResolver {

  private final Map<String, String> fEntities = new HashMap<>();

  public TLinOGCSchemaResourcesCachingEntityResolver() {
  }

  public void addCachedEntity(String aNamespace, String aUrl) {
    fEntities.put(aNamespace, aUrl);
  }

  @Override
  public InputSource resolveEntity(String aPublicId, String aSystemId) {
    String url = aPublicId != null ? fEntities.get(aPublicId) : null;
    if (url == null && aSystemId != null) {
      url = fEntities.get(aSystemId);
    }
    return url == null ? null : new InputSource(url);
  }
}
