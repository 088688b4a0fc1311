package com.luciad.wms.client.model;

import com.luciad.ogc.ows.model.TLcdOWSExceptionReport;
import com.luciad.ogc.ows.model.TLcdOWSServerException;

/**
 * <p>
 * A WMS server exception, created from the exception report returned by the server.
 * </p>
 */
public class TLcdOGCWMSServiceException extends TLcdOWSServerException {

  /**
   * Package-private, so only code in this package builds these from a report.
   */
  TLcdOGCWMSServiceException(TLcdOWSExceptionReport aExceptionReport) {
    super(aExceptionReport);
  }
}
