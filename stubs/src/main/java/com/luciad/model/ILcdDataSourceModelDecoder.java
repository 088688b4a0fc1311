// Stand-in for the host toolkit's data-source model decoder: by default a data source is decoded by its
// description taken as a source name.
package com.luciad.model;

import java.io.IOException;

public interface ILcdDataSourceModelDecoder extends ILcdModelDecoder {
  default boolean a(h aDataSource) {
    return aDataSource != null && aDataSource.getDescription() != null && canDecodeSource(aDataSource.getDescription());
  }

  default m b(h aDataSource) throws IOException {
    if (aDataSource == null || aDataSource.getDescription() == null) {
      throw new IOException("Cannot decode data source " + aDataSource);
    }
    return decode(aDataSource.getDescription());
  }
}
