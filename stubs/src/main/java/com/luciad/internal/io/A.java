// Stand-in for the host toolkit's response reader: the whole body of a response.
package com.luciad.internal.io;

import java.io.IOException;

public final class A {
  private A() {
  }

  public static byte[] Z(com.luciad.ogc.c.a.Z aResponse) throws IOException {
    return aResponse.readAllBytes();
  }
}
