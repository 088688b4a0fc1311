package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSHttpTransportException;

import java.util.Map;

/**
 * HTTP error when getting a response from an OGC WMS server.
 */
public class TLcdOGCWMSHttpException extends TLcdOWSHttpTransportException {

  private String errorStreamContentType;
  private byte[] errorStreamContent;

  /**
   * Keeps the raw error body and its content type; no header fields are passed on.
   */
  TLcdOGCWMSHttpException(String aResponseMessage, int aResponseCode,
                          String aErrorStreamContentType, byte[] aErrorStreamContent) {
    super(aResponseCode, aResponseMessage, null);
    errorStreamContentType = aErrorStreamContentType;
    errorStreamContent = aErrorStreamContent;
  }

  /**
   * Carries the header fields but no error body, so both error stream getters return null for this
   * form.
   */
  TLcdOGCWMSHttpException(String aResponseMessage, int aResponseCode,
                          Map aHeaderFields) {
    super(aResponseCode, aResponseMessage, aHeaderFields);
  }

  /**
   * The actual HTTP error stream content as a byte buffer.  This array can be decoded
   * in a <code>String</code> using the provided {@link #getErrorStreamContentType()}.
   */
  public byte[] getErrorStreamContent() {
    // Returns the stored array itself, so changes made by a caller show up in later calls.
    return errorStreamContent;
  }

  /**
   * Provides the content type and the character encoding of the error stream content as a string.
   */
  public String getErrorStreamContentType() {
    return errorStreamContentType;
  }

}
