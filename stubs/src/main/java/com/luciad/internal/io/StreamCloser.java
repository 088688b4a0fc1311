// Stand-in for the host toolkit's stream closer: closes a stream at the end of a try-with-resources.
package com.luciad.internal.io;

import java.io.Closeable;
import java.io.IOException;

public final class StreamCloser implements AutoCloseable {
  private final Closeable closeable;

  private StreamCloser(Closeable aCloseable) {
    closeable = aCloseable;
  }

  public static StreamCloser of(Closeable aCloseable) {
    return new StreamCloser(aCloseable);
  }

  @Override
  public void close() throws IOException {
    if (closeable != null) {
      closeable.close();
    }
  }
}
