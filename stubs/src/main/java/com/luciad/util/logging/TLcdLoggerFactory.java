// Stand-in for the host toolkit's logger factory: loggers that forward to java.util.logging (the stand-in Logger).
package com.luciad.util.logging;

public final class TLcdLoggerFactory {
  private TLcdLoggerFactory() {
  }

  public static ILcdLogger getLogger(String aName) {
    return new Logger(aName);
  }

  public static ILcdLogger getLogger(Class<?> aClass) {
    return getLogger(aClass.getName());
  }
}
