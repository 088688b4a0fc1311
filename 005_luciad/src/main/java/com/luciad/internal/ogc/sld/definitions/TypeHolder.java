/*
 * Holds the mutable slots for the SLD schema types and the set of all of them. Its static block
 * first runs TypeInitializer, which creates allTypes and fills every slot, and then adds each of
 * the 22 types to allTypes; SldTypes copies these values on its own first access.
 */
package com.luciad.internal.ogc.sld.definitions;

import com.luciad.format.xml.bind.schema.SchemaType;

import java.util.HashSet;

public class TypeHolder {

  public static HashSet<SchemaType> allTypes;
  static SchemaType layerFeatureConstraintsType;
  static SchemaType featureTypeConstraintType;
  static SchemaType serviceType;
  static SchemaType intervalTypeType;
  static SchemaType useSldLibraryType;
  static SchemaType inlineFeatureType;
  static SchemaType coverageExtentType;
  static SchemaType styledLayerDescriptorType;
  static SchemaType getMapType;
  static SchemaType namedLayerType;
  static SchemaType outputType;
  static SchemaType layerCoverageConstraintsType;
  static SchemaType outputSizeType;
  static SchemaType namedStyleType;
  static SchemaType userStyleType;
  static SchemaType exceptionsType;
  static SchemaType coverageConstraintType;
  static SchemaType rangeAxisType;
  static SchemaType extentType;
  static SchemaType userLayerType;
  static SchemaType elevationType;
  static SchemaType remoteOwsType;

  static {
    // Must come before the adds below: allTypes is null until TypeInitializer assigns it, so
    // adding first would throw a NullPointerException.
    TypeInitializer.initialize();
    // A type created in TypeInitializer but not added here is missing from SldTypes.typeSet; each
    // new type needs both steps.
    allTypes.add(layerFeatureConstraintsType);
    allTypes.add(featureTypeConstraintType);
    allTypes.add(serviceType);
    allTypes.add(intervalTypeType);
    allTypes.add(useSldLibraryType);
    allTypes.add(inlineFeatureType);
    allTypes.add(coverageExtentType);
    allTypes.add(styledLayerDescriptorType);
    allTypes.add(getMapType);
    allTypes.add(namedLayerType);
    allTypes.add(outputType);
    allTypes.add(layerCoverageConstraintsType);
    allTypes.add(outputSizeType);
    allTypes.add(namedStyleType);
    allTypes.add(userStyleType);
    allTypes.add(exceptionsType);
    allTypes.add(coverageConstraintType);
    allTypes.add(rangeAxisType);
    allTypes.add(extentType);
    allTypes.add(userLayerType);
    allTypes.add(elevationType);
    allTypes.add(remoteOwsType);
  }
}
