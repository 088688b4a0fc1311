// Stand-in for the host toolkit's status event: a source and a message.
package com.luciad.util;

public class StatusEvent {
  private final Object source;
  private final String message;

  public StatusEvent(Object aSource, String aMessage) {
    source = aSource;
    message = aMessage;
  }

  public static StatusEvent withSource(Object aSource, StatusEvent aEvent) {
    return new StatusEvent(aSource, aEvent.message);
  }
}
