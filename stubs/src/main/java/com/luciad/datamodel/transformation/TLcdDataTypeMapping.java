// Stand-in for the host toolkit's data type mapping: a source type, its target type, and property renames (other
// properties map to the target property of the same name).
package com.luciad.datamodel.transformation;

import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdDataTypeMapping {

  private final TLcdDataType fSourceType;
  private TLcdDataType fTargetType;
  private final Map<String, String> fRenames = new LinkedHashMap<>();

  TLcdDataTypeMapping(TLcdDataType aSourceType, TLcdDataType aTargetType) {
    fSourceType = aSourceType;
    fTargetType = aTargetType;
  }

  public TLcdDataType getSourceType() {
    return fSourceType;
  }

  public TLcdDataType getTargetType() {
    return fTargetType;
  }

  void setTargetType(TLcdDataType aTargetType) {
    fTargetType = aTargetType;
  }

  public TLcdDataTypeMapping mapProperty(String aSourcePropertyName, String aTargetPropertyName) {
    fRenames.put(aSourcePropertyName, aTargetPropertyName);
    return this;
  }

  /** The target property for a source property: renamed, else of the same name; null if the target has none. */
  TLcdDataProperty getTargetProperty(TLcdDataProperty aSourceProperty) {
    String name = fRenames.getOrDefault(aSourceProperty.getName(), aSourceProperty.getName());
    return fTargetType.getProperty(name);
  }

  TLcdDataTypeMapping inverse() {
    TLcdDataTypeMapping inverse = new TLcdDataTypeMapping(fTargetType, fSourceType);
    for (Map.Entry<String, String> e : fRenames.entrySet()) {
      inverse.fRenames.put(e.getValue(), e.getKey());
    }
    return inverse;
  }
}
