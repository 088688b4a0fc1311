/*
 * Public, read-only view of the SLD schema elements, each constant copying the matching
 * SldElementHolder field when this class initializes. Reading the first of them loads
 * SldElementHolder, whose static block builds all the elements, so every constant here ends up
 * non-null. The copies are taken once, so they keep the objects present at that moment; a later
 * reassignment of a holder field would not reach them.
 */
package com.luciad.internal.ogc.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaElement;

public final class SldElements {
  /**
   * Names match the holder's fields one for one. A new element needs a holder field, its
   * assignment in SldElementInitializer and a constant here; a holder field left unassigned stays
   * null, and so does the constant copied from it.
   */
  public static final SchemaElement extent = SldElementHolder.extent;
  public static final SchemaElement elevationValue = SldElementHolder.elevationValue;
  public static final SchemaElement rangeAxis = SldElementHolder.rangeAxis;
  public static final SchemaElement useSldLibrary = SldElementHolder.useSldLibrary;
  public static final SchemaElement getMapCrs = SldElementHolder.getMapCrs;
  public static final SchemaElement intervalMax = SldElementHolder.intervalMax;
  public static final SchemaElement intervalMin = SldElementHolder.intervalMin;
  public static final SchemaElement service = SldElementHolder.service;
  public static final SchemaElement timePeriod = SldElementHolder.timePeriod;
  public static final SchemaElement coverageConstraint = SldElementHolder.coverageConstraint;
  public static final SchemaElement styledLayerDescriptor = SldElementHolder.styledLayerDescriptor;
  public static final SchemaElement getMapExceptions = SldElementHolder.getMapExceptions;
  public static final SchemaElement outputSize = SldElementHolder.outputSize;
  public static final SchemaElement layerFeatureConstraints = SldElementHolder.layerFeatureConstraints;
  public static final SchemaElement layerCoverageConstraints = SldElementHolder.layerCoverageConstraints;
  public static final SchemaElement inlineFeature = SldElementHolder.inlineFeature;
  public static final SchemaElement namedLayer = SldElementHolder.namedLayer;
  public static final SchemaElement getMapElevation = SldElementHolder.getMapElevation;
  public static final SchemaElement getMap = SldElementHolder.getMap;
  public static final SchemaElement getMapBoundingBox = SldElementHolder.getMapBoundingBox;
  public static final SchemaElement outputTransparent = SldElementHolder.outputTransparent;
  public static final SchemaElement value = SldElementHolder.value;
  public static final SchemaElement outputSizeOnly = SldElementHolder.outputSizeOnly;
  public static final SchemaElement userLayer = SldElementHolder.userLayer;
  public static final SchemaElement userStyle = SldElementHolder.userStyle;
  public static final SchemaElement elevationInterval = SldElementHolder.elevationInterval;
  public static final SchemaElement featureTypeConstraint = SldElementHolder.featureTypeConstraint;
  public static final SchemaElement outputBgColor = SldElementHolder.outputBgColor;
  public static final SchemaElement getMapOutput = SldElementHolder.getMapOutput;
  public static final SchemaElement getMapTime = SldElementHolder.getMapTime;
  public static final SchemaElement isDefault = SldElementHolder.isDefault;
  public static final SchemaElement coverageExtent = SldElementHolder.coverageExtent;
  public static final SchemaElement remoteOws = SldElementHolder.remoteOws;
  public static final SchemaElement outputHeight = SldElementHolder.outputHeight;
  public static final SchemaElement namedStyle = SldElementHolder.namedStyle;

  /**
   * A private constructor blocks instantiation from outside; the class only carries constants.
   */
  private SldElements() {

  }
}
