// Stand-in for the host toolkit's abstract logger (the type loggers from LoggerFactory have).
package com.luciad.util.logging;

public abstract class ALcdLogger {
  public abstract void trace(String aMessage);

  public abstract void trace(String aMessage, Throwable aThrowable);

  public abstract void debug(String aMessage);

  public abstract void warn(String aMessage);

  public abstract void warn(String aMessage, Throwable aThrowable);
}
