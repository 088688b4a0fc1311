/*
 * Publishes the schema types built by TypeInitializer as public constants, copying each reference
 * from TypeHolder on first access to this class. typeSet is the very HashSet held in
 * TypeHolder.allTypes, not a copy, so code that adds to or removes from either sees the change in
 * both.
 */
package com.luciad.internal.ogc.sld.definitions;

import com.luciad.format.xml.bind.schema.SchemaType;

import java.util.HashSet;

public final class SldTypes {
  /**
   * Holds every type listed below, as added in TypeHolder's static block; being a HashSet, two
   * types that compare equal would keep one entry.
   */
  public static final HashSet<SchemaType> typeSet = TypeHolder.allTypes;
  public static final SchemaType layerFeatureConstraintsType = TypeHolder.layerFeatureConstraintsType;
  public static final SchemaType featureTypeConstraintType = TypeHolder.featureTypeConstraintType;
  public static final SchemaType serviceType = TypeHolder.serviceType;
  public static final SchemaType intervalTypeType = TypeHolder.intervalTypeType;
  public static final SchemaType useSldLibraryType = TypeHolder.useSldLibraryType;
  public static final SchemaType inlineFeatureType = TypeHolder.inlineFeatureType;
  public static final SchemaType coverageExtentType = TypeHolder.coverageExtentType;
  public static final SchemaType styledLayerDescriptorType = TypeHolder.styledLayerDescriptorType;
  public static final SchemaType getMapType = TypeHolder.getMapType;
  public static final SchemaType namedLayerType = TypeHolder.namedLayerType;
  public static final SchemaType outputType = TypeHolder.outputType;
  public static final SchemaType layerCoverageConstraintsType = TypeHolder.layerCoverageConstraintsType;
  /**
   * The type of Size inside OutputType, used by outputSizeSimpleElement.
   */
  public static final SchemaType outputSizeType = TypeHolder.outputSizeType;
  public static final SchemaType namedStyleType = TypeHolder.namedStyleType;
  public static final SchemaType userStyleType = TypeHolder.userStyleType;
  public static final SchemaType exceptionsType = TypeHolder.exceptionsType;
  public static final SchemaType coverageConstraintType = TypeHolder.coverageConstraintType;
  public static final SchemaType rangeAxisType = TypeHolder.rangeAxisType;
  public static final SchemaType extentType = TypeHolder.extentType;
  public static final SchemaType userLayerType = TypeHolder.userLayerType;
  public static final SchemaType elevationType = TypeHolder.elevationType;
  public static final SchemaType remoteOwsType = TypeHolder.remoteOwsType;

  private SldTypes() {
  }
}
