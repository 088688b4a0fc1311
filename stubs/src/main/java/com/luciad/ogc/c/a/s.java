// Stand-in for the host toolkit's OGC request (another vocabulary of the OGC request).
package com.luciad.ogc.c.a;

import com.luciad.ogc.common.model.OgcRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public interface s extends OgcRequest {
  Map dgQ();

  InputStream dgP();

  void js(Object aUserData);

  Object dgO();

  URI Q(URI aURI);

  @Override
  default Map getParameters() {
    return dgQ();
  }

  @Override
  default InputStream getContent() {
    return dgP();
  }

  @Override
  default Object getUserObject() {
    return dgO();
  }

  @Override
  default URI resolveUri(URI aUri) {
    return Q(aUri);
  }
}
