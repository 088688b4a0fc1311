// Stand-in for the host toolkit's logger (ALcdLogger and ILcdLogger): forwards to java.util.logging.
package com.luciad.util.logging;

import java.util.logging.Level;

public class Logger extends ALcdLogger implements ILcdLogger {
  private final java.util.logging.Logger delegate;

  Logger(String aName) {
    delegate = java.util.logging.Logger.getLogger(aName);
  }

  public boolean isTraceEnabled() {
    return delegate.isLoggable(Level.FINEST);
  }

  public boolean isDebugEnabled() {
    return delegate.isLoggable(Level.FINE);
  }

  public boolean isWarnEnabled() {
    return delegate.isLoggable(Level.WARNING);
  }

  public void trace(String aMessage) {
    delegate.log(Level.FINEST, aMessage);
  }

  public void trace(String aMessage, Throwable aThrowable) {
    delegate.log(Level.FINEST, aMessage, aThrowable);
  }

  public void debug(String aMessage) {
    delegate.log(Level.FINE, aMessage);
  }

  public void debug(String aMessage, Throwable aThrowable) {
    delegate.log(Level.FINE, aMessage, aThrowable);
  }

  public void warn(String aMessage) {
    delegate.log(Level.WARNING, aMessage);
  }

  public void warn(String aMessage, Throwable aThrowable) {
    delegate.log(Level.WARNING, aMessage, aThrowable);
  }

  public void error(String aMessage, Throwable aThrowable) {
    delegate.log(Level.SEVERE, aMessage, aThrowable);
  }
}
