// Stand-in for the host toolkit's logger factory: loggers that forward to java.util.logging.
package com.luciad.util.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class TLcdLoggerFactory {
  private TLcdLoggerFactory() {
  }

  public static ILcdLogger getLogger(String aName) {
    return new JulLogger(Logger.getLogger(aName));
  }

  public static ILcdLogger getLogger(Class<?> aClass) {
    return getLogger(aClass.getName());
  }

  private static final class JulLogger implements ILcdLogger {
    private final Logger fDelegate;

    JulLogger(Logger aDelegate) {
      fDelegate = aDelegate;
    }

    public boolean isTraceEnabled() {
      return fDelegate.isLoggable(Level.FINEST);
    }

    public boolean isDebugEnabled() {
      return fDelegate.isLoggable(Level.FINE);
    }

    public void trace(String aMessage) {
      fDelegate.log(Level.FINEST, aMessage);
    }

    public void trace(String aMessage, Throwable aThrowable) {
      fDelegate.log(Level.FINEST, aMessage, aThrowable);
    }

    public void debug(String aMessage) {
      fDelegate.log(Level.FINE, aMessage);
    }

    public void debug(String aMessage, Throwable aThrowable) {
      fDelegate.log(Level.FINE, aMessage, aThrowable);
    }

    public void warn(String aMessage) {
      fDelegate.log(Level.WARNING, aMessage);
    }

    public void warn(String aMessage, Throwable aThrowable) {
      fDelegate.log(Level.WARNING, aMessage, aThrowable);
    }

    public void error(String aMessage, Throwable aThrowable) {
      fDelegate.log(Level.SEVERE, aMessage, aThrowable);
    }
  }
}
