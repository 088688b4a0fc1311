/*
 * Public constants for the SLD schema types, each copied from the matching SldTypeHolder field
 * when this class initializes. The first read loads the holder, which builds and collects the
 * types before the copy completes. SldElementInitializer reads these constants to type its
 * elements, so building the elements loads the types first.
 */
package com.luciad.internal.ogc.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaType;

import java.util.HashSet;

public final class SldTypes {
  /**
   * final fixes only the reference: this is the holder's own set, still a mutable HashSet, holding
   * the 22 types.
   */
  public static final HashSet<SchemaType> allTypes = SldTypeHolder.allTypes;
  public static final SchemaType layerFeatureConstraintsType = SldTypeHolder.layerFeatureConstraintsType;
  public static final SchemaType exceptionsType = SldTypeHolder.exceptionsType;
  public static final SchemaType serviceType = SldTypeHolder.serviceType;
  public static final SchemaType coverageExtentType = SldTypeHolder.coverageExtentType;
  public static final SchemaType outputSizeType = SldTypeHolder.outputSizeType;
  public static final SchemaType namedStyleType = SldTypeHolder.namedStyleType;
  public static final SchemaType featureTypeConstraintType = SldTypeHolder.featureTypeConstraintType;
  public static final SchemaType styledLayerDescriptorType = SldTypeHolder.styledLayerDescriptorType;
  public static final SchemaType useSldLibraryType = SldTypeHolder.useSldLibraryType;
  public static final SchemaType outputType = SldTypeHolder.outputType;
  public static final SchemaType intervalType = SldTypeHolder.intervalType;
  public static final SchemaType coverageConstraintType = SldTypeHolder.coverageConstraintType;
  public static final SchemaType layerCoverageConstraintsType = SldTypeHolder.layerCoverageConstraintsType;
  public static final SchemaType inlineFeatureType = SldTypeHolder.inlineFeatureType;
  public static final SchemaType userStyleType = SldTypeHolder.userStyleType;
  public static final SchemaType remoteOwsType = SldTypeHolder.remoteOwsType;
  public static final SchemaType elevationType = SldTypeHolder.elevationType;
  public static final SchemaType userLayerType = SldTypeHolder.userLayerType;
  public static final SchemaType namedLayerType = SldTypeHolder.namedLayerType;
  public static final SchemaType extentType = SldTypeHolder.extentType;
  public static final SchemaType getMapType = SldTypeHolder.getMapType;
  public static final SchemaType rangeAxisType = SldTypeHolder.rangeAxisType;

  /**
   * Private constructor: the class only carries constants.
   */
  private SldTypes() {

  }
}
