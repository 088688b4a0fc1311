// Stand-in for the host toolkit's data object: a value holder typed by a TLcdDataType.
package com.luciad.datamodel;

public interface ILcdDataObject {

  TLcdDataType getDataType();

  Object getValue(TLcdDataProperty aProperty);

  Object getValue(String aPropertyName);

  void setValue(TLcdDataProperty aProperty, Object aValue);

  void setValue(String aPropertyName, Object aValue);

  boolean hasValue(TLcdDataProperty aProperty);
}
