// Stand-in for the host toolkit's logger registry (another name of the logger factory).
package com.luciad.util.logging;

public final class LoggerRegistry {
  private LoggerRegistry() {
  }

  public static Logger getLogger(String aName) {
    return LoggerFactory.getLogger(aName);
  }
}
