// Stand-in for the host toolkit's data property: a named, typed slot of a data type (single value or list).
package com.luciad.datamodel;

import java.util.ArrayList;
import java.util.List;

public class TLcdDataProperty {

  public enum CollectionType {
    /**
     * This stub offers only LIST; the toolkit's enum also has SET and MAP.
     */
    LIST
  }

  private final String fName;
  private final TLcdDataType fDeclaringType;
  private TLcdDataType fType;
  private CollectionType fCollectionType;
  /**
   * Stored, but this stub lacks the toolkit's isNullable getter.
   */
  private boolean fNullable = true;
  private Object fDefaultValue;
  final List<Object> fAnnotations = new ArrayList<>();

  TLcdDataProperty(String aName, TLcdDataType aDeclaringType) {
    fName = aName;
    fDeclaringType = aDeclaringType;
  }

  void init(TLcdDataType aType, CollectionType aCollectionType, boolean aNullable, Object aDefaultValue) {
    fType = aType;
    fCollectionType = aCollectionType;
    fNullable = aNullable;
    fDefaultValue = aDefaultValue;
  }

  public String getName() {
    return fName;
  }

  public TLcdDataType getType() {
    return fType;
  }

  public TLcdDataType getDeclaringType() {
    return fDeclaringType;
  }

  public CollectionType getCollectionType() {
    return fCollectionType;
  }

  public Object getDefaultValue() {
    return fDefaultValue;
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
    return (fDeclaringType == null ? "" : fDeclaringType.getName() + ".") + fName;
  }
}
