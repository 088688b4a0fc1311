// Stand-in for the host toolkit's logger lookup.
package com.luciad.util.logging;

public final class Loggers {
  private Loggers() {
  }

  public static Logger getLogger(Class<?> aClass) {
    return LoggerFactory.getLogger(aClass);
  }
}
