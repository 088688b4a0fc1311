// Stand-in for the host toolkit's data object transformer: deep copy of data objects from source to target types
// along type mappings (lists element by element); values of unmapped types are passed on as they are.
package com.luciad.datamodel.transformation;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.datamodel.TLcdDataType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TLcdTransformer {

  private final Map<TLcdDataType, TLcdDataTypeMapping> fMappings = new LinkedHashMap<>();
  private TLcdTransformer fInverse;

  public TLcdTransformer() {
  }

  private TLcdTransformer(TLcdTransformer aInverse) {
    fInverse = aInverse;
  }

  void addTypeMapping(TLcdDataTypeMapping aMapping) {
    fMappings.put(aMapping.getSourceType(), aMapping);
    TLcdDataTypeMapping inverse = aMapping.inverse();
    getInverse().fMappings.putIfAbsent(inverse.getSourceType(), inverse);
  }

  public TLcdTransformer getInverse() {
    if (fInverse == null) {
      fInverse = new TLcdTransformer(this);
    }
    return fInverse;
  }

  @SuppressWarnings("unchecked")
  public Object transform(Object aObject) {
    if (aObject instanceof List) {
      List<Object> result = new java.util.ArrayList<>();
      for (Object o : (List<Object>) aObject) {
        result.add(transform(o));
      }
      return result;
    }
    if (!(aObject instanceof ILcdDataObject)) {
      return aObject;
    }
    ILcdDataObject source = (ILcdDataObject) aObject;
    TLcdDataTypeMapping mapping = null;
    for (TLcdDataType t = source.getDataType(); mapping == null && t != null; t = t.getSuperType()) {
      mapping = fMappings.get(t);
    }
    if (mapping == null) {
      return aObject;
    }
    ILcdDataObject target = mapping.getTargetType().newInstance();
    for (TLcdDataProperty property : source.getDataType().getProperties()) {
      TLcdDataProperty targetProperty = mapping.getTargetProperty(property);
      if (targetProperty == null || !source.hasValue(property)) {
        continue;
      }
      Object value = source.getValue(property);
      if (targetProperty.getCollectionType() != null && value instanceof List) {
        List<Object> targetList = (List<Object>) target.getValue(targetProperty);
        targetList.clear();
        for (Object o : (List<Object>) value) {
          targetList.add(transform(o));
        }
      } else {
        target.setValue(targetProperty, transform(value));
      }
    }
    return target;
  }
}
