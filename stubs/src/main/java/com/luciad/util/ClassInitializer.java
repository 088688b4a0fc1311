// Stand-in for the host toolkit's class initializer: it decodes nothing and holds no key.
package com.luciad.util;

public final class ClassInitializer {
  private ClassInitializer() {
  }

  public static void initialize(byte[] aData) {
  }
}
