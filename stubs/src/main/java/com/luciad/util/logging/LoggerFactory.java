// Stand-in for the host toolkit's logger factory.
package com.luciad.util.logging;

public final class LoggerFactory {
  private LoggerFactory() {
  }

  public static Logger getLogger(String aName) {
    return new Logger(aName);
  }

  public static Logger getLogger(Class<?> aClass) {
    return new Logger(aClass.getName());
  }
}
