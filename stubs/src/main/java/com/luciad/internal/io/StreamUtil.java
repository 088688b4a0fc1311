// Stand-in for the host toolkit's stream helper.
package com.luciad.internal.io;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {
  private StreamUtil() {
  }

  public static byte[] readFully(InputStream aInputStream) throws IOException {
    return aInputStream.readAllBytes();
  }
}
