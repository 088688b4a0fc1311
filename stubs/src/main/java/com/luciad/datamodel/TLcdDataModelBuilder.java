// Stand-in for the host toolkit's data model builder: collects type builders (forward references by name) and creates the model in one go.
package com.luciad.datamodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TLcdDataModelBuilder {

  /** Creates an annotation for the model once its types exist. */
  public interface DataModelAnnotationFactory<T> {
    T createAnnotation(TLcdDataModel aDataModel);
  }

  private final String fName;
  private final Map<String, TLcdDataTypeBuilder> fTypeBuilders = new LinkedHashMap<>();
  private final List<TLcdDataModel> fDependencies = new ArrayList<>();
  private final List<Object> fAnnotations = new ArrayList<>();
  private final List<DataModelAnnotationFactory<?>> fAnnotationFactories = new ArrayList<>();
  private TLcdResourceBundleDataModelDisplayNameProvider fDisplayNameProvider;

  public TLcdDataModelBuilder(String aName) {
    fName = aName;
  }

  /** Returns the builder of the named type; asking twice for one name gives the same builder. */
  public TLcdDataTypeBuilder typeBuilder(String aName) {
    return fTypeBuilders.computeIfAbsent(aName, n -> new TLcdDataTypeBuilder(n, this));
  }

  public TLcdDataModelBuilder addDependency(TLcdDataModel aDataModel) {
    if (aDataModel != null && !fDependencies.contains(aDataModel)) {
      fDependencies.add(aDataModel);
    }
    return this;
  }

  public TLcdDataModelBuilder annotate(Object aAnnotation) {
    fAnnotations.add(aAnnotation);
    return this;
  }

  public TLcdDataModelBuilder annotateFromFactory(DataModelAnnotationFactory<?> aFactory) {
    fAnnotationFactories.add(aFactory);
    return this;
  }

  public TLcdDataModelBuilder displayNameProvider(TLcdResourceBundleDataModelDisplayNameProvider aProvider) {
    fDisplayNameProvider = aProvider;
    return this;
  }

  public TLcdDataModel createDataModel() {
    TLcdDataModel model = new TLcdDataModel(fName);
    model.fDependencies.addAll(fDependencies);
    for (TLcdDataTypeBuilder b : fTypeBuilders.values()) {
      b.fBuilt = new TLcdDataType(b.fName);
      model.fTypes.put(b.fName, b.fBuilt);
    }
    for (TLcdDataTypeBuilder b : fTypeBuilders.values()) {
      TLcdDataType superType = b.fSuperType == null ? null : resolve(model, b.fSuperType);
      Class<?> instanceClass = b.fInstanceClass;
      if (instanceClass == null) {
        instanceClass = superType != null ? superType.getInstanceClass() : b.fPrimitive ? Object.class : ILcdDataObject.class;
      }
      b.fBuilt.init(model, superType, instanceClass, b.fPrimitive || isPrimitiveSuperType(b), b.fAbstract);
      b.fBuilt.fAnnotations.addAll(b.fAnnotations);
    }
    for (TLcdDataTypeBuilder b : fTypeBuilders.values()) {
      for (TLcdDataPropertyBuilder pb : b.fProperties) {
        TLcdDataProperty p = new TLcdDataProperty(pb.fName, b.fBuilt);
        p.init(resolve(model, pb.fType), pb.fCollectionType, pb.fNullable, pb.fDefaultValue);
        b.fBuilt.fDeclaredProperties.add(p);
      }
    }
    for (TLcdDataTypeBuilder b : fTypeBuilders.values()) {
      for (int i = 0; i < b.fProperties.size(); i++) {
        TLcdDataPropertyBuilder pb = b.fProperties.get(i);
        TLcdDataProperty p = b.fBuilt.fDeclaredProperties.get(i);
        p.fAnnotations.addAll(pb.fAnnotations);
        for (TLcdDataPropertyBuilder.DataPropertyAnnotationFactory<?> f : pb.fAnnotationFactories) {
          p.fAnnotations.add(f.createAnnotation(p));
        }
      }
    }
    model.fAnnotations.addAll(fAnnotations);
    if (fDisplayNameProvider != null) {
      model.fAnnotations.add(fDisplayNameProvider);
    }
    for (DataModelAnnotationFactory<?> f : fAnnotationFactories) {
      Object annotation = f.createAnnotation(model);
      if (annotation != null) {
        model.fAnnotations.add(annotation);
      }
    }
    return model;
  }

  /** A type derived from a primitive type (e.g. a restricted string) is primitive too. */
  private boolean isPrimitiveSuperType(TLcdDataTypeBuilder aBuilder) {
    for (int depth = 0; aBuilder != null && aBuilder.fSuperType != null && depth < 100; depth++) {
      Object superType = aBuilder.fSuperType;
      if (superType instanceof TLcdDataType) {
        return ((TLcdDataType) superType).isPrimitive();
      }
      aBuilder = superType instanceof TLcdDataTypeBuilder ? (TLcdDataTypeBuilder) superType : fTypeBuilders.get(superType);
      if (aBuilder != null && aBuilder.fPrimitive) {
        return true;
      }
      if (aBuilder == null && superType instanceof String) {
        TLcdDataType type = null;
        for (int i = 0; type == null && i < fDependencies.size(); i++) {
          type = fDependencies.get(i).getType((String) superType);
        }
        return type != null && type.isPrimitive();
      }
    }
    return false;
  }

  private TLcdDataType resolve(TLcdDataModel aModel, Object aReference) {
    if (aReference instanceof TLcdDataType) {
      return (TLcdDataType) aReference;
    }
    if (aReference instanceof TLcdDataTypeBuilder) {
      TLcdDataType built = ((TLcdDataTypeBuilder) aReference).fBuilt;
      if (built == null) {
        throw new IllegalStateException("Type builder " + ((TLcdDataTypeBuilder) aReference).fName + " is not part of a built model");
      }
      return built;
    }
    String name = (String) aReference;
    TLcdDataType type = aModel.getType(name);
    if (type == null) {
      throw new IllegalArgumentException("Unknown type " + name + " in data model " + fName);
    }
    return type;
  }
}
