// Stand-in for the host toolkit's logger interface.
package com.luciad.util.logging;

/**
 * Has no info level, unlike the toolkit's.
 */
public interface ILcdLogger {
  boolean isTraceEnabled();

  boolean isDebugEnabled();

  void trace(String aMessage);

  void trace(String aMessage, Throwable aThrowable);

  void debug(String aMessage);

  void debug(String aMessage, Throwable aThrowable);

  void warn(String aMessage);

  void warn(String aMessage, Throwable aThrowable);

  void error(String aMessage, Throwable aThrowable);
}
