// Stand-in for the host toolkit's OGC client request (another vocabulary of the OGC request).
package com.luciad.ogc.client.request;

import com.luciad.ogc.common.model.OgcRequest;

import java.io.InputStream;
import java.net.URI;
import java.util.Map;

public interface OGCRequest extends OgcRequest {
  @Override
  Map getParameters();

  @Override
  InputStream getContent();

  Object getData();

  URI resolve(URI aUri);

  @Override
  default URI resolveUri(URI aUri) {
    return resolve(aUri);
  }

  @Override
  default Object getUserObject() {
    return getData();
  }
}
