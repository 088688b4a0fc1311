// Stand-in for the host toolkit's OWS server exception: the server answered with an exception report.
package com.luciad.ogc.ows.model;

import java.io.IOException;

public class TLcdOWSServerException extends IOException {
  private final TLcdOWSExceptionReport fReport;

  public TLcdOWSServerException(TLcdOWSExceptionReport aReport) {
    super(aReport == null ? null : aReport.toString());
    fReport = aReport;
  }

  public TLcdOWSExceptionReport getExceptionReport() {
    return fReport;
  }
}
