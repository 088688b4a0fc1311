/*
 * Holds mutable static SchemaElement fields that are null until the static block runs
 * SldElementInitializer.initialize(), which assigns every one of them. SldElements reads these
 * fields during its own initialization, so its first use loads this class and triggers that step.
 */
package com.luciad.internal.ogc.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaElement;

// Fields are filled in by SldElementInitializer when this class is loaded.
class SldElementHolder {
  static SchemaElement extent;
  static SchemaElement elevationValue;
  static SchemaElement rangeAxis;
  static SchemaElement useSldLibrary;
  static SchemaElement getMapCrs;
  static SchemaElement intervalMax;
  static SchemaElement intervalMin;
  static SchemaElement service;
  static SchemaElement timePeriod;
  static SchemaElement coverageConstraint;
  static SchemaElement styledLayerDescriptor;
  static SchemaElement getMapExceptions;
  static SchemaElement outputSize;
  static SchemaElement layerFeatureConstraints;
  static SchemaElement layerCoverageConstraints;
  static SchemaElement inlineFeature;
  static SchemaElement namedLayer;
  static SchemaElement getMapElevation;
  static SchemaElement getMap;
  static SchemaElement getMapBoundingBox;
  static SchemaElement outputTransparent;
  static SchemaElement value;
  static SchemaElement outputSizeOnly;
  static SchemaElement userLayer;
  static SchemaElement userStyle;
  static SchemaElement elevationInterval;
  static SchemaElement featureTypeConstraint;
  static SchemaElement outputBgColor;
  static SchemaElement getMapOutput;
  static SchemaElement getMapTime;
  static SchemaElement isDefault;
  static SchemaElement coverageExtent;
  static SchemaElement remoteOws;
  static SchemaElement outputHeight;
  static SchemaElement namedStyle;

  static {
    // The initializer writes back into the fields above. The JVM runs this block once per class
    // loader, and other threads wait until it finishes, so they never see the fields unassigned.
    SldElementInitializer.initialize();
  }
}
