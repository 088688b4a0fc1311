// Stand-in for the host toolkit's data type: named type with a super type, declared properties in declaration order and an instance class.
package com.luciad.datamodel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TLcdDataType {

  private final String fName;
  private TLcdDataModel fDataModel;
  private TLcdDataType fSuperType;
  private Class<?> fInstanceClass;
  private boolean fPrimitive;
  private boolean fAbstract;
  final List<TLcdDataProperty> fDeclaredProperties = new ArrayList<>();
  final List<Object> fAnnotations = new ArrayList<>();

  TLcdDataType(String aName) {
    fName = aName;
  }

  void init(TLcdDataModel aDataModel, TLcdDataType aSuperType, Class<?> aInstanceClass, boolean aPrimitive, boolean aAbstract) {
    fDataModel = aDataModel;
    fSuperType = aSuperType;
    fInstanceClass = aInstanceClass;
    fPrimitive = aPrimitive;
    fAbstract = aAbstract;
  }

  public String getName() {
    return fName;
  }

  public TLcdDataModel getDataModel() {
    return fDataModel;
  }

  public TLcdDataType getSuperType() {
    return fSuperType;
  }

  public Class<?> getInstanceClass() {
    return fInstanceClass;
  }

  public boolean isPrimitive() {
    return fPrimitive;
  }

  public boolean isDataObjectType() {
    return !fPrimitive;
  }

  public boolean isAbstract() {
    return fAbstract;
  }

  /** The properties declared on this type itself, in declaration order. */
  public List<TLcdDataProperty> getDeclaredProperties() {
    return Collections.unmodifiableList(fDeclaredProperties);
  }

  /** The inherited properties first, then the declared ones. */
  public List<TLcdDataProperty> getProperties() {
    List<TLcdDataProperty> result = new ArrayList<>();
    if (fSuperType != null) {
      result.addAll(fSuperType.getProperties());
    }
    result.addAll(fDeclaredProperties);
    return result;
  }

  /** The property declared on this type itself under aName, or null. */
  public TLcdDataProperty getDeclaredProperty(String aName) {
    for (TLcdDataProperty p : fDeclaredProperties) {
      if (p.getName().equals(aName)) {
        return p;
      }
    }
    return null;
  }

  public void addAnnotation(Object aAnnotation) {
    fAnnotations.add(aAnnotation);
  }

  public TLcdDataProperty getProperty(String aName) {
    for (TLcdDataType t = this; t != null; t = t.fSuperType) {
      for (TLcdDataProperty p : t.fDeclaredProperties) {
        if (p.getName().equals(aName)) {
          return p;
        }
      }
    }
    return null;
  }

  /** True if this type is aType or one of its super types (the core object types accept any object or data-object type). */
  public boolean isAssignableFrom(TLcdDataType aType) {
    if (this == TLcdCoreDataTypes.OBJECT_TYPE) {
      return aType != null;
    }
    if (this == TLcdCoreDataTypes.DATA_OBJECT_TYPE) {
      return aType != null && aType.isDataObjectType();
    }
    for (TLcdDataType t = aType; t != null; t = t.fSuperType) {
      if (t == this) {
        return true;
      }
    }
    return false;
  }

  /**
   * Creates an instance of the instance class: through its (TLcdDataType) constructor where it has one,
   * else through its no-argument constructor. A type whose instance class is a data object interface
   * or TLcdDataObject itself gives a generic TLcdDataObject.
   */
  public ILcdDataObject newInstance() {
    if (fAbstract || fPrimitive) {
      throw new UnsupportedOperationException("Cannot instantiate " + (fAbstract ? "abstract" : "primitive") + " type " + fName);
    }
    Class<?> c = fInstanceClass;
    if (c == null || c.isInterface() || c == TLcdDataObject.class) {
      return new TLcdDataObject(this);
    }
    try {
      try {
        Constructor<?> typed = c.getDeclaredConstructor(TLcdDataType.class);
        typed.setAccessible(true);
        return (ILcdDataObject) typed.newInstance(this);
      } catch (NoSuchMethodException e) {
        Constructor<?> plain = c.getDeclaredConstructor();
        plain.setAccessible(true);
        return (ILcdDataObject) plain.newInstance();
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot instantiate " + c.getName() + " for type " + fName, e);
    }
  }

  @Override
  public String toString() {
    return (fDataModel == null ? "" : fDataModel.getName() + ":") + fName;
  }
}
