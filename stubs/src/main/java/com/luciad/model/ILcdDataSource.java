// Stand-in for the host toolkit's data source: something a model can be decoded from.
package com.luciad.model;

public interface ILcdDataSource {
  String getDescription();
}
