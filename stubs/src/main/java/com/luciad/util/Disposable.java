// Stand-in for the host toolkit's disposable object.
package com.luciad.util;

public interface Disposable {
  void dispose();
}
