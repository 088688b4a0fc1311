/*
 * Holds the SLD schema types in static fields, plus allTypes, a set that collects them. All are
 * null until the static block runs SldTypeInitializer.initialize(), which creates the set and
 * assigns every type. SldTypes copies these fields, so its first use loads this class. The block
 * then adds each of the 22 type fields to allTypes.
 */
package com.luciad.internal.ogc.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaType;

import java.util.HashSet;

// Fields are filled in by SldTypeInitializer when this class is loaded.
public class SldTypeHolder {
  /**
   * Public and mutable; SldTypes exposes the same set object, so anything added through either
   * reference shows in both.
   */
  public static HashSet<SchemaType> allTypes;
  static SchemaType layerFeatureConstraintsType;
  static SchemaType exceptionsType;
  static SchemaType serviceType;
  static SchemaType coverageExtentType;
  static SchemaType outputSizeType;
  static SchemaType namedStyleType;
  static SchemaType featureTypeConstraintType;

  static SchemaType styledLayerDescriptorType;
  static SchemaType useSldLibraryType;
  static SchemaType outputType;
  static SchemaType intervalType;
  static SchemaType coverageConstraintType;

  static SchemaType layerCoverageConstraintsType;
  static SchemaType inlineFeatureType;
  static SchemaType userStyleType;
  static SchemaType remoteOwsType;
  static SchemaType elevationType;

  static SchemaType userLayerType;
  static SchemaType namedLayerType;
  static SchemaType extentType;
  static SchemaType getMapType;
  static SchemaType rangeAxisType;

  static {
    // Must run before the adds below: initialize() creates allTypes, and calling add on the
    // still-null field would throw a NullPointerException.
    SldTypeInitializer.initialize();

    // A new type field needs an add here as well, or it stays out of allTypes.
    allTypes.add(layerFeatureConstraintsType);
    allTypes.add(exceptionsType);
    allTypes.add(serviceType);
    allTypes.add(coverageExtentType);
    allTypes.add(outputSizeType);

    allTypes.add(namedStyleType);
    allTypes.add(featureTypeConstraintType);
    allTypes.add(styledLayerDescriptorType);
    allTypes.add(useSldLibraryType);
    allTypes.add(outputType);

    allTypes.add(intervalType);
    allTypes.add(coverageConstraintType);
    allTypes.add(layerCoverageConstraintsType);
    allTypes.add(inlineFeatureType);
    allTypes.add(userStyleType);

    allTypes.add(remoteOwsType);
    allTypes.add(elevationType);
    allTypes.add(userLayerType);
    allTypes.add(namedLayerType);
    allTypes.add(extentType);

    allTypes.add(getMapType);
    allTypes.add(rangeAxisType);
  }
}
