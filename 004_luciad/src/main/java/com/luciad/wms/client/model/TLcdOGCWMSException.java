package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSDecodingException;

/**
 * The error returned by the WMS server, packaged into an exception.
 */
public class TLcdOGCWMSException extends TLcdOWSDecodingException {

  private String contentType;
  private byte[] contents;

  /**
   * Package-private, so only classes in this package create these exceptions.
   */
  TLcdOGCWMSException(String aMessage, String aContentType, byte[] aContents) {
    super(aMessage);
    contentType = aContentType;
    contents = aContents;
  }

  /**
   * Leaves the content type and contents null, so callers of the getters must allow for null.
   */
  TLcdOGCWMSException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }

  /**
   * Returns the HTTP content type of the response.
   *
   * @return the HTTP content type of the response.
   */
  public String getContentType() {
    return contentType;
  }

  /**
   * Returns the raw data the TLcdOGCWMSException was built from.
   *
   * @return The raw data the TLcdOGCWMSException was built from.
   */
  public byte[] getContents() {
    return contents;
  }
}
