// Stand-in for the host toolkit's OWS exception report: the codes and texts of a service exception report.
package com.luciad.ogc.ows.model;

import java.util.ArrayList;
import java.util.List;

public class TLcdOWSExceptionReport {
  private final List<String> fCodes = new ArrayList<>();
  private final List<String> fTexts = new ArrayList<>();

  public void addException(String aCode, String aText) {
    fCodes.add(aCode);
    fTexts.add(aText);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < fTexts.size(); i++) {
      sb.append(i > 0 ? "; " : "").append(fCodes.get(i) == null ? "" : fCodes.get(i) + ": ").append(fTexts.get(i));
    }
    return sb.toString();
  }
}
