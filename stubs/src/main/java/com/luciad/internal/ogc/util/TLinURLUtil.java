// Stand-in for the host toolkit's URL helper: the decoded base query of a service URI.
package com.luciad.internal.ogc.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;

public final class TLinURLUtil {
  private TLinURLUtil() {
  }

  /** The URI's query, decoded, or null when it has none. */
  public static String extractBaseQuery(URI aURI) throws UnsupportedEncodingException {
    String query = aURI.getQuery();
    return query == null || query.isEmpty() ? null : query;
  }
}
