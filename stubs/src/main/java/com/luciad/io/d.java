// Stand-in for the host toolkit's output-stream-factory-capable type under its short name.
package com.luciad.io;

public interface d {
  void setOutputStreamFactory(c aOutputStreamFactory);

  c fC();
}
