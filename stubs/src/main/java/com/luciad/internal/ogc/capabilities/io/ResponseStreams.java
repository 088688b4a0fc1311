// Stand-in for the host toolkit's response helper: the body of a response as a plain input stream.
package com.luciad.internal.ogc.capabilities.io;

import com.luciad.ogc.common.model.OgcResponse;

import java.io.InputStream;

public final class ResponseStreams {
  private ResponseStreams() {
  }

  public static InputStream toInputStream(OgcResponse aResponse) {
    return aResponse;
  }
}
