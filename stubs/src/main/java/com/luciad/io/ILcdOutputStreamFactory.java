// Stand-in for the host toolkit's output stream factory: opens a destination name as a stream.
package com.luciad.io;

import java.io.IOException;
import java.io.OutputStream;

@FunctionalInterface
public interface ILcdOutputStreamFactory {
  OutputStream createOutputStream(String aDestinationName) throws IOException;
}
