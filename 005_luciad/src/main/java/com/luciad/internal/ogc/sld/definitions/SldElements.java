/*
 * Publishes the schema elements as public constants by copying each reference from ElementHolder,
 * where they are built. The first read of any constant initializes this class, which reads
 * ElementHolder and so runs ElementInitializer; from then on the constants keep those first
 * objects. Each constant here needs a same-named slot in ElementHolder and an assignment in
 * ElementInitializer, or it stays null.
 */
package com.luciad.internal.ogc.sld.definitions;

import com.luciad.format.xml.bind.schema.SchemaElement;

public final class SldElements {
  public static final SchemaElement extentElement = ElementHolder.extentElement;
  public static final SchemaElement elevationTypeElement = ElementHolder.elevationTypeElement;
  public static final SchemaElement rangeAxisElement = ElementHolder.rangeAxisElement;
  public static final SchemaElement useSldLibraryElement = ElementHolder.useSldLibraryElement;
  /**
   * CRS under GetMapType, a string.
   */
  public static final SchemaElement getMapTypeCrsElement = ElementHolder.getMapTypeCrsElement;
  public static final SchemaElement intervalTypeMaxElement = ElementHolder.intervalTypeMaxElement;
  public static final SchemaElement intervalTypeMinElement = ElementHolder.intervalTypeMinElement;
  public static final SchemaElement serviceElement = ElementHolder.serviceElement;
  public static final SchemaElement timePeriodElement = ElementHolder.timePeriodElement;
  public static final SchemaElement coverageConstraintElement = ElementHolder.coverageConstraintElement;
  public static final SchemaElement styledLayerDescriptorElement = ElementHolder.styledLayerDescriptorElement;
  /**
   * Exceptions under GetMapType, typed by the named ExceptionsType.
   */
  public static final SchemaElement exceptionsElement = ElementHolder.exceptionsElement;
  /**
   * Path Size then Width under OutputType, an integer; outputSizeSimpleElement is the Size element
   * itself and outputSizeHeightElement the Height beside Width.
   */
  public static final SchemaElement outputSizeElement = ElementHolder.outputSizeElement;
  public static final SchemaElement layerFeatureConstraintsElement = ElementHolder.layerFeatureConstraintsElement;
  public static final SchemaElement layerCoverageConstraintsElement = ElementHolder.layerCoverageConstraintsElement;
  public static final SchemaElement inlineFeatureElement = ElementHolder.inlineFeatureElement;
  public static final SchemaElement namedLayerElement = ElementHolder.namedLayerElement;
  /**
   * Elevation under GetMapType; elevationTypeElement is a different element, the Value under
   * ElevationType.
   */
  public static final SchemaElement getMapElevationElement = ElementHolder.getMapElevationElement;
  public static final SchemaElement getMapElement = ElementHolder.getMapElement;
  public static final SchemaElement getMapBoundingBoxElement = ElementHolder.getMapBoundingBoxElement;
  public static final SchemaElement outputTransparentElement = ElementHolder.outputTransparentElement;
  /**
   * Global Value as a string; the Value local to ElevationType is elevationTypeElement, a double.
   */
  public static final SchemaElement valueElement = ElementHolder.valueElement;
  public static final SchemaElement outputSizeSimpleElement = ElementHolder.outputSizeSimpleElement;
  public static final SchemaElement userLayerElement = ElementHolder.userLayerElement;
  public static final SchemaElement userStyleElement = ElementHolder.userStyleElement;
  /**
   * Interval under ElevationType, typed by the named IntervalType whose Max and Min are
   * intervalTypeMaxElement and intervalTypeMinElement.
   */
  public static final SchemaElement elevationTypeIntervalElement = ElementHolder.elevationTypeIntervalElement;
  public static final SchemaElement featureTypeConstraintElement = ElementHolder.featureTypeConstraintElement;
  public static final SchemaElement outputBgColorElement = ElementHolder.outputBgColorElement;
  public static final SchemaElement getMapOutputElement = ElementHolder.getMapOutputElement;
  /**
   * Time under GetMapType with the built-in time type; timePeriodElement is a separate global
   * string element.
   */
  public static final SchemaElement getMapTimeElement = ElementHolder.getMapTimeElement;
  public static final SchemaElement isDefaultElement = ElementHolder.isDefaultElement;
  public static final SchemaElement coverageExtentElement = ElementHolder.coverageExtentElement;
  public static final SchemaElement remoteOwsElement = ElementHolder.remoteOwsElement;
  public static final SchemaElement outputSizeHeightElement = ElementHolder.outputSizeHeightElement;
  public static final SchemaElement namedStyleElement = ElementHolder.namedStyleElement;

  private SldElements() {
  }
}
