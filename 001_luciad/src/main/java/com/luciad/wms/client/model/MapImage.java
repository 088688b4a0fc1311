package com.luciad.wms.client.model;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Wrapper for Map image data of a GetMap request.
 */
class MapImage {
  /**
   * Null when the response could not be read into bytes; isValid checks this.
   */
  private final byte[] data;
  /**
   * Decoded lazily and cached; access is guarded by the synchronized methods.
   */
  private Image image;
  private final String contentType;

  /**
   * Creates a map image from the given response.
   *
   * @param aResponse GetMap response.
   * @throws IOException in case the response stream could not be read.
   */
  MapImage(com.luciad.ogc.c.a.Z aResponse) throws IOException {
    contentType = aResponse.aNg();
    data = com.luciad.internal.io.A.Z(aResponse);
  }

  /**
   * Gets the bytes from the map image.
   *
   * @return The bytes from the map image.
   */
  public byte[] getBytes() {
    return data;
  }

  /**
   * Checks whether the bytes of the map image are available or not.
   *
   * @return True, if the bytes of the map image are available. False, otherwise.
   */
  public boolean isValid() {
    return data != null;
  }

  /**
   * Creates and returns an image from the bytes of the map response.
   *
   * @return An image.
   */
  public synchronized Image getImage() {
    // The image is created at most once and stays null while there are no bytes.
    if (image == null && isValid()) {
      image = Toolkit.getDefaultToolkit().createImage(data, 0, data.length);
    }
    return image;
  }

  public synchronized com.luciad.ogc.client.common.ResponseStream toResponse() {
    // Each call wraps the same bytes in a fresh stream, so the response can be replayed.
    return new com.luciad.ogc.client.common.ResponseStream(contentType, new ByteArrayInputStream(data, 0, data.length));
  }
}
