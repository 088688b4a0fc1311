// Stand-in for the host toolkit's data type builder: records super type, instance class, flags and properties of one type.
package com.luciad.datamodel;

import java.util.ArrayList;
import java.util.List;

public class TLcdDataTypeBuilder {

  final String fName;
  final TLcdDataModelBuilder fModelBuilder;
  Object fSuperType;
  Class<?> fInstanceClass;
  boolean fPrimitive;
  boolean fAbstract;
  final List<TLcdDataPropertyBuilder> fProperties = new ArrayList<>();
  final List<Object> fAnnotations = new ArrayList<>();
  TLcdDataType fBuilt;

  TLcdDataTypeBuilder(String aName, TLcdDataModelBuilder aModelBuilder) {
    fName = aName;
    fModelBuilder = aModelBuilder;
  }

  public String getName() {
    return fName;
  }

  public TLcdDataTypeBuilder instanceClass(Class<?> aClass) {
    fInstanceClass = aClass;
    return this;
  }

  public TLcdDataTypeBuilder superType(String aTypeName) {
    fSuperType = aTypeName;
    return this;
  }

  public TLcdDataTypeBuilder superType(TLcdDataType aType) {
    fSuperType = aType;
    return this;
  }

  public TLcdDataTypeBuilder primitive(boolean aPrimitive) {
    fPrimitive = aPrimitive;
    return this;
  }

  public TLcdDataTypeBuilder abstractType(boolean aAbstract) {
    fAbstract = aAbstract;
    return this;
  }

  public TLcdDataPropertyBuilder addProperty(String aName, String aTypeName) {
    return add(new TLcdDataPropertyBuilder(aName, aTypeName));
  }

  public TLcdDataPropertyBuilder addProperty(String aName, TLcdDataType aType) {
    return add(new TLcdDataPropertyBuilder(aName, aType));
  }

  public TLcdDataPropertyBuilder addProperty(String aName, TLcdDataTypeBuilder aTypeBuilder) {
    return add(new TLcdDataPropertyBuilder(aName, aTypeBuilder));
  }

  private TLcdDataPropertyBuilder add(TLcdDataPropertyBuilder aBuilder) {
    fProperties.add(aBuilder);
    return aBuilder;
  }
}
