// Stand-in for the host toolkit's data source codec: writes a data source to text and reads it back.
package com.luciad.internal.model;

import com.luciad.model.h;

import java.io.IOException;

public interface ILinDataSourceCodec<T extends h> {
  String encode(T aDataSource) throws IOException;

  T decode(String aText) throws IOException;
}
