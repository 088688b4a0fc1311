// Stand-in for the host toolkit's I/O helper: quiet close, and buffering a stream into a replayable factory.
package com.luciad.internal.io;

import com.luciad.io.ILcdInputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtil {
  private IoUtil() {
  }

  public static void closeQuietly(Closeable aCloseable) {
    if (aCloseable != null) {
      try {
        aCloseable.close();
      } catch (IOException ignored) {
        // quiet
      }
    }
  }

  /**
   * Reads the stream into memory; the factory replays it. A read failure is thrown as UncheckedIOException.
   */
  public static ILcdInputStreamFactory createStreamFactory(InputStream aInputStream) {
    final byte[] bytes;
    try {
      bytes = aInputStream.readAllBytes();
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    return aSourceName -> new ByteArrayInputStream(bytes);
  }
}
