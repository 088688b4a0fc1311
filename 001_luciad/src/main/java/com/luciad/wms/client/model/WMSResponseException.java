package com.luciad.wms.client.model;

/**
 * Exception during a WMS response, optionally carrying the content of the
 * response and its content type.
 */
public class WMSResponseException extends com.luciad.ogc.common.model.OGCResponseException {

  private String contentType;
  private byte[] content;

  /**
   * Built from a cause only, so the content type and content stay null.
   */
  WMSResponseException(String aMessage, Throwable aCause) {
    super(aMessage, aCause);
  }

  WMSResponseException(String aMessage, String aContentType, byte[] aContent) {
    super(aMessage);
    // The array is kept as given, and getContent returns that same array.
    this.content = aContent;
    this.contentType = aContentType;
  }

  public String getContentType() {
    return contentType;
  }

  public byte[] getContent() {
    return content;
  }
}
