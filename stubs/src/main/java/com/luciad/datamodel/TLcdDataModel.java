// Stand-in for the host toolkit's data model: a named set of data types, with dependencies on other models and annotations.
package com.luciad.datamodel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TLcdDataModel {

  private final String fName;
  final Map<String, TLcdDataType> fTypes = new LinkedHashMap<>();
  final List<TLcdDataModel> fDependencies = new ArrayList<>();
  final List<Object> fAnnotations = new ArrayList<>();

  TLcdDataModel(String aName) {
    fName = aName;
  }

  public String getName() {
    return fName;
  }

  public TLcdDataType getDeclaredType(String aName) {
    return fTypes.get(aName);
  }

  public Collection<TLcdDataType> getDeclaredTypes() {
    return Collections.unmodifiableCollection(fTypes.values());
  }

  public List<TLcdDataModel> getDependencies() {
    return Collections.unmodifiableList(fDependencies);
  }

  /** Finds a type by name in this model, then in its dependencies (depth first). */
  public TLcdDataType getType(String aName) {
    TLcdDataType type = fTypes.get(aName);
    for (int i = 0; type == null && i < fDependencies.size(); i++) {
      type = fDependencies.get(i).getType(aName);
    }
    return type;
  }

  public <T> T getAnnotation(Class<T> aClass) {
    for (Object annotation : fAnnotations) {
      if (aClass.isInstance(annotation)) {
        return aClass.cast(annotation);
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return "TLcdDataModel[" + fName + "]";
  }
}
