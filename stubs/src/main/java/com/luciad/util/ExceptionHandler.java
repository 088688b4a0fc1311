// Stand-in for the host toolkit's exception handler.
package com.luciad.util;

public interface ExceptionHandler {
  void handleException(Exception aException);
}
