// Stand-in for the host toolkit's I/O helpers: read a stream fully, close quietly, input stream factories.
package com.luciad.internal.util;

import com.luciad.io.ILcdInputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class TLinIOUtil {
  private TLinIOUtil() {
  }

  public static byte[] convertToByteArray(InputStream aInputStream) throws IOException {
    return aInputStream.readAllBytes();
  }

  public static void closeQuietly(Closeable aCloseable) {
    if (aCloseable != null) {
      try {
        aCloseable.close();
      } catch (IOException ignored) {
        // quietly
      }
    }
  }

  /** A factory that hands out a fresh stream over the given bytes for any source name. */
  public static ILcdInputStreamFactory createInputStreamFactory(final byte[] aBytes) {
    return aSourceName -> new ByteArrayInputStream(aBytes);
  }

  /** A factory that opens the given URL for any source name. */
  public static ILcdInputStreamFactory createInputStreamFactory(final URL aURL) {
    return aSourceName -> aURL.openStream();
  }
}
