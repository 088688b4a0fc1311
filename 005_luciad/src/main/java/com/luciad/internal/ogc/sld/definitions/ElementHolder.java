/*
 * Holds the mutable, package-private slots for every SchemaElement of this schema; its static
 * block hands them to ElementInitializer, which fills each one, and SldElements then copies them
 * into public constants. Class initialization runs on the first read of any field here, so the
 * slots are filled before any other class can read them.
 */
package com.luciad.internal.ogc.sld.definitions;

import com.luciad.format.xml.bind.schema.SchemaElement;

class ElementHolder {
  static SchemaElement extentElement;
  static SchemaElement elevationTypeElement;
  static SchemaElement rangeAxisElement;
  static SchemaElement useSldLibraryElement;
  static SchemaElement getMapTypeCrsElement;
  static SchemaElement intervalTypeMaxElement;
  static SchemaElement intervalTypeMinElement;
  static SchemaElement serviceElement;
  static SchemaElement timePeriodElement;
  static SchemaElement coverageConstraintElement;
  static SchemaElement styledLayerDescriptorElement;
  static SchemaElement exceptionsElement;
  static SchemaElement outputSizeElement;
  static SchemaElement layerFeatureConstraintsElement;
  static SchemaElement layerCoverageConstraintsElement;
  static SchemaElement inlineFeatureElement;
  static SchemaElement namedLayerElement;
  static SchemaElement getMapElevationElement;
  static SchemaElement getMapElement;
  static SchemaElement getMapBoundingBoxElement;
  static SchemaElement outputTransparentElement;
  static SchemaElement valueElement;
  static SchemaElement outputSizeSimpleElement;
  static SchemaElement userLayerElement;
  static SchemaElement userStyleElement;
  static SchemaElement elevationTypeIntervalElement;
  static SchemaElement featureTypeConstraintElement;
  static SchemaElement outputBgColorElement;
  static SchemaElement getMapOutputElement;
  static SchemaElement getMapTimeElement;
  static SchemaElement isDefaultElement;
  static SchemaElement coverageExtentElement;
  static SchemaElement remoteOwsElement;
  static SchemaElement outputSizeHeightElement;
  static SchemaElement namedStyleElement;

  static {
    // Runs once, during class initialization; the field declarations above carry no initializers,
    // so nothing after this call resets the slots to null.
    ElementInitializer.initialize();
  }
}
