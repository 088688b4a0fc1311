package com.luciad.wms.client.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Sends every writer output into the single buffer it was given.
 */
class SldStreamFactory implements com.luciad.io.c {

  final ByteArrayOutputStream stream;
  final WmsRequest request;

  SldStreamFactory(WmsRequest aRequest, ByteArrayOutputStream aStream) {
    request = aRequest;
    stream = aStream;
  }

  /**
   * aName is ignored. Each call returns the same buffer, so successive outputs are appended to
   * each other.
   */
  @Override
  public OutputStream createOutputStream(
    String aName) throws IOException {
    //we need to prevent the stream to be closed. Make sure the returned stream does not close.
    //-> just return the ByteArrayOutputStream
    return stream;
  }
}
