// Stand-in for the host toolkit's data object: stores one value per property of its type; list properties are live and never null.
package com.luciad.datamodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdDataObject implements ILcdDataObject {

  private final TLcdDataType fDataType;
  private final Map<TLcdDataProperty, Object> fValues = new LinkedHashMap<>();

  public TLcdDataObject(TLcdDataType aDataType) {
    fDataType = aDataType;
  }

  @Override
  public TLcdDataType getDataType() {
    return fDataType;
  }

  @Override
  public Object getValue(TLcdDataProperty aProperty) {
    if (fValues.containsKey(aProperty)) {
      return fValues.get(aProperty);
    }
    if (aProperty.getCollectionType() != null) {
      Object list = new ArrayList<Object>();
      fValues.put(aProperty, list);
      return list;
    }
    return aProperty.getDefaultValue();
  }

  @Override
  public Object getValue(String aPropertyName) {
    return getValue(property(aPropertyName));
  }

  @Override
  public void setValue(TLcdDataProperty aProperty, Object aValue) {
    if (aValue == null && aProperty.getCollectionType() != null) {
      fValues.remove(aProperty);
      return;
    }
    fValues.put(aProperty, aValue);
  }

  @Override
  public void setValue(String aPropertyName, Object aValue) {
    setValue(property(aPropertyName), aValue);
  }

  @Override
  public boolean hasValue(TLcdDataProperty aProperty) {
    return fValues.get(aProperty) != null;
  }

  private TLcdDataProperty property(String aName) {
    TLcdDataProperty property = fDataType == null ? null : fDataType.getProperty(aName);
    if (property == null) {
      throw new IllegalArgumentException("No property " + aName + " in " + fDataType);
    }
    return property;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(fDataType == null ? "?" : fDataType.getName()).append('{');
    String sep = "";
    for (Map.Entry<TLcdDataProperty, Object> e : fValues.entrySet()) {
      sb.append(sep).append(e.getKey().getName()).append('=').append(e.getValue());
      sep = ", ";
    }
    return sb.append('}').toString();
  }
}
