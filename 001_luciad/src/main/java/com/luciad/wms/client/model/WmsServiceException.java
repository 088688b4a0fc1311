/*
 * Wraps a ServiceExceptionReport in an OgcException, using the report's text as the message and
 * keeping the report for callers.
 */
package com.luciad.wms.client.model;

import com.luciad.ogc.common.model.OgcException;
import com.luciad.ogc.common.model.ServiceExceptionReport;

/**
 * Signals that a WMS answered with a service exception report.
 */
public class WmsServiceException extends OgcException {
  private final ServiceExceptionReport report;

  public WmsServiceException(ServiceExceptionReport aReport) {
    // A null report is accepted: the message falls back to a fixed text, and getExceptionReport
    // returns null.
    super(aReport == null ? "WMS service exception" : aReport.toString());
    report = aReport;
  }

  public ServiceExceptionReport getExceptionReport() {
    return report;
  }
}
