// Stand-in for the host toolkit's model decoder: decodes a model from a source name.
package com.luciad.model;

import java.io.IOException;

public interface ILcdModelDecoder {
  String getDisplayName();

  boolean canDecodeSource(String aSourceName);

  m decode(String aSourceName) throws IOException;
}
