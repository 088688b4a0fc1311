package com.luciad.wms.client.model;

import java.util.Map;

/**
 * A WMS Service Exception is thrown when the server answers that it was unable
 * to process the request at hand.
 */
public class WMSServiceException extends com.luciad.ogc.common.model.OGCServiceException {

  private String contentType;
  private byte[] content;

  WMSServiceException(String aMessage, int aHTTPErrorCode, String aContentType, byte[] aFullContent) {
    // Passes no response map; the raw content is kept for callers instead.
    super(aHTTPErrorCode, aMessage, null);
    this.contentType = aContentType;
    this.content = aFullContent;
  }

  WMSServiceException(String aMessage, int aHTTPErrorCode, Map aResponse) {
    // This form leaves the content type and content null.
    super(aHTTPErrorCode, aMessage, aResponse);
  }

  public byte[] getContent() {
    return content;
  }

  public String getContentType() {
    return contentType;
  }
}
