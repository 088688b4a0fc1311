// Stand-in for the host toolkit's GL buffer factory (plain: plain NIO buffers).
package com.luciad.view.c.a;

public final class a {
  private static final a INSTANCE = new a();

  public static a fJP() {
    return INSTANCE;
  }

  public a eox() {
    return this;
  }

  public java.nio.FloatBuffer SE(int aSize) {
    return java.nio.FloatBuffer.allocate(aSize);
  }
}
