// Stand-in for the host toolkit's data model mapping: type mappings between a source model and target models (same
// names map automatically), configured onto a transformer.
package com.luciad.datamodel.transformation;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.datamodel.TLcdDataType;

import java.util.LinkedHashMap;
import java.util.Map;

public class TLcdDataModelMapping {

  private final Map<TLcdDataType, TLcdDataTypeMapping> fTypeMappings = new LinkedHashMap<>();

  /** Maps every non-abstract type of aSource to the type of the same name in the first target model that has one. */
  public void mapDataModel(TLcdDataModel aSource, TLcdDataModel[] aTargets) {
    for (TLcdDataType type : aSource.getDeclaredTypes()) {
      if (type.isAbstract() || fTypeMappings.containsKey(type)) {
        continue;
      }
      for (TLcdDataModel target : aTargets) {
        TLcdDataType targetType = target.getDeclaredType(type.getName());
        if (targetType != null) {
          fTypeMappings.put(type, new TLcdDataTypeMapping(type, targetType));
          break;
        }
      }
    }
  }

  /** Maps every non-abstract type of aSource to the type of the same name in aTarget. */
  public void mapDataModel(TLcdDataModel aSource, TLcdDataModel aTarget) {
    mapDataModel(aSource, new TLcdDataModel[]{aTarget});
  }

  /** The mapping of a type already mapped (by mapDataModel or mapType). */
  public TLcdDataTypeMapping mapType(TLcdDataType aSourceType) {
    TLcdDataTypeMapping mapping = fTypeMappings.get(aSourceType);
    if (mapping == null) {
      throw new IllegalArgumentException("No target type known for " + aSourceType);
    }
    return mapping;
  }

  public TLcdDataTypeMapping mapType(TLcdDataType aSourceType, TLcdDataType aTargetType) {
    TLcdDataTypeMapping mapping = fTypeMappings.get(aSourceType);
    if (mapping == null) {
      mapping = new TLcdDataTypeMapping(aSourceType, aTargetType);
      fTypeMappings.put(aSourceType, mapping);
    } else {
      mapping.setTargetType(aTargetType);
    }
    return mapping;
  }

  /** Adds the type mappings to the transformer (and their inverses to its inverse). */
  public void configure(TLcdTransformer aTransformer) {
    for (TLcdDataTypeMapping mapping : fTypeMappings.values()) {
      aTransformer.addTypeMapping(mapping);
    }
  }
}
