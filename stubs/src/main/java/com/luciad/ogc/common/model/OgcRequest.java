// Stand-in for the host toolkit's OGC request: the key-value parameters (and optional POST body) of a request.
package com.luciad.ogc.common.model;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public interface OgcRequest {
  Map getParameters();

  default URI resolveUri(URI aUri) {
    return null;
  }

  default Object getUserObject() {
    return null;
  }

  /**
   * The body to POST, or null for a key-value GET request.
   */
  default InputStream getContent() {
    return null;
  }
}
