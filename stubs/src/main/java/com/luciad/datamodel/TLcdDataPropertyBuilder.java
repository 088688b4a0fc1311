// Stand-in for the host toolkit's data property builder: records type, collection type, nullability, default and annotations.
package com.luciad.datamodel;

import java.util.ArrayList;
import java.util.List;

public class TLcdDataPropertyBuilder {

  /** Creates an annotation for the property once it exists. */
  public interface DataPropertyAnnotationFactory<T> {
    T createAnnotation(TLcdDataProperty aProperty);
  }

  final String fName;
  final Object fType;
  TLcdDataProperty.CollectionType fCollectionType;
  boolean fNullable = true;
  Object fDefaultValue;
  final List<Object> fAnnotations = new ArrayList<>();
  final List<DataPropertyAnnotationFactory<?>> fAnnotationFactories = new ArrayList<>();

  TLcdDataPropertyBuilder(String aName, Object aType) {
    fName = aName;
    fType = aType;
  }

  public TLcdDataPropertyBuilder collectionType(TLcdDataProperty.CollectionType aCollectionType) {
    fCollectionType = aCollectionType;
    return this;
  }

  public TLcdDataPropertyBuilder nullable(boolean aNullable) {
    fNullable = aNullable;
    return this;
  }

  public TLcdDataPropertyBuilder defaultValue(Object aDefaultValue) {
    fDefaultValue = aDefaultValue;
    return this;
  }

  public TLcdDataPropertyBuilder annotateFromFactory(DataPropertyAnnotationFactory<?> aFactory) {
    fAnnotationFactories.add(aFactory);
    return this;
  }
}
