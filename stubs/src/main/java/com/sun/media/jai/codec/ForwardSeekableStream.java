// Stand-in for the JAI codec's forward-only seekable stream (JAI is not served): reads an input stream and allows seeking forward.
package com.sun.media.jai.codec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike JAI's class, this one extends InputStream directly and has no seek or getFilePointer
 * method.
 */
public class ForwardSeekableStream extends InputStream {
  private final InputStream in;
  private long position;
  private long mark;

  public ForwardSeekableStream(InputStream aInputStream) {
    in = aInputStream;
  }

  @Override
  public int read() throws IOException {
    int b = in.read();
    if (b >= 0) {
      position++;
    }
    return b;
  }

  @Override
  public int read(byte[] aBuffer, int aOffset, int aLength) throws IOException {
    int n = in.read(aBuffer, aOffset, aLength);
    if (n > 0) {
      position += n;
    }
    return n;
  }

  @Override
  public long skip(long aCount) throws IOException {
    long n = in.skip(aCount);
    position += n;
    return n;
  }

  @Override
  public int available() throws IOException {
    return in.available();
  }

  @Override
  public synchronized void mark(int aReadLimit) {
    mark = position;
    in.mark(aReadLimit);
  }

  @Override
  public synchronized void reset() throws IOException {
    in.reset();
    position = mark;
  }

  @Override
  public boolean markSupported() {
    return in.markSupported();
  }

  @Override
  public void close() throws IOException {
    in.close();
  }
}
