// Stand-in for the host toolkit's OGC service exception report: the exceptions a server reported.
package com.luciad.ogc.common.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceExceptionReport {
  private final List<String[]> exceptions = new ArrayList<>();

  /**
   * Adds one reported exception: code, locator and message (each may be null).
   */
  public void addException(String aCode, String aLocator, String aMessage) {
    exceptions.add(new String[]{aCode, aLocator, aMessage});
  }

  @Override
  public String toString() {
    StringBuilder text = new StringBuilder();
    for (String[] exception : exceptions) {
      if (text.length() > 0) {
        text.append("; ");
      }
      if (exception[0] != null) {
        text.append('[').append(exception[0]).append("] ");
      }
      text.append(exception[2] == null ? "" : exception[2].trim());
    }
    return text.toString();
  }
}
