// Stand-in for the host toolkit's exception handler callback.
package com.luciad.util;

public interface ILcdExceptionHandler {
  void handleException(Exception aException);
}
