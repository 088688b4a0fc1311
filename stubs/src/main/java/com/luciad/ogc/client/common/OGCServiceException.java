// Stand-in for the host toolkit's OGC service exception: a server answered with a service exception report.
package com.luciad.ogc.client.common;

import com.luciad.ogc.common.model.ServiceExceptionReport;

import java.io.IOException;

public class OGCServiceException extends IOException {
  private final ServiceExceptionReport report;

  public OGCServiceException(ServiceExceptionReport aReport) {
    super(aReport == null ? "Service exception" : aReport.toString());
    report = aReport;
  }

  public ServiceExceptionReport getExceptionReport() {
    return report;
  }
}
