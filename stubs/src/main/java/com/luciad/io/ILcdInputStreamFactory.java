// Stand-in for the host toolkit's input stream factory: opens a source name as a stream.
package com.luciad.io;

import java.io.IOException;
import java.io.InputStream;

public interface ILcdInputStreamFactory {
  InputStream createInputStream(String aSourceName) throws IOException;
}
