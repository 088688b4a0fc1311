/*
 * Qualified XML names that the initializer classes use to build schema ids for SLD elements and
 * types. Every name but versionName is in the SLD namespace. Names ending in TypeName denote named
 * types (ElevationType, IntervalType, GetMapType, OutputType, ExceptionsType); the rest are
 * element names. QName equality compares namespace URI and local part and ignores the prefix, so
 * these constants match names from a document whatever prefix it binds.
 */
package com.luciad.internal.ogc.sld.schema;

import javax.xml.namespace.QName;

public final class SldQNames {
  /**
   * Same string as SldNamespace.namespace. Each QName below spells the URI literally instead of
   * using this field, so changing this field alone would leave them unchanged.
   */
  public static final String sldNamespace = "http://www.opengis.net/sld";
  public static final QName elevationTypeName = new QName("http://www.opengis.net/sld", "ElevationType");
  public static final QName useSldLibraryName = new QName("http://www.opengis.net/sld", "UseSLDLibrary");
  public static final QName coverageExtentName = new QName("http://www.opengis.net/sld", "CoverageExtent");
  public static final QName timeName = new QName("http://www.opengis.net/sld", "Time");
  public static final QName layerFeatureConstraintsName = new QName("http://www.opengis.net/sld", "LayerFeatureConstraints");
  public static final QName extentName = new QName("http://www.opengis.net/sld", "Extent");
  public static final QName maxName = new QName("http://www.opengis.net/sld", "Max");
  public static final QName crsName = new QName("http://www.opengis.net/sld", "CRS");
  public static final QName intervalTypeName = new QName("http://www.opengis.net/sld", "IntervalType");
  /**
   * Size is the first step of three local paths under OutputType: {Size}, {Size, Width} and {Size,
   * Height}.
   */
  public static final QName sizeName = new QName("http://www.opengis.net/sld", "Size");
  public static final QName remoteOwsName = new QName("http://www.opengis.net/sld", "RemoteOWS");
  public static final QName userStyleName = new QName("http://www.opengis.net/sld", "UserStyle");
  public static final QName rangeAxisName = new QName("http://www.opengis.net/sld", "RangeAxis");
  public static final QName widthName = new QName("http://www.opengis.net/sld", "Width");
  public static final QName getMapTypeName = new QName("http://www.opengis.net/sld", "GetMapType");
  public static final QName outputTypeName = new QName("http://www.opengis.net/sld", "OutputType");
  public static final QName exceptionsName = new QName("http://www.opengis.net/sld", "Exceptions");
  public static final QName exceptionsTypeName = new QName("http://www.opengis.net/sld", "ExceptionsType");
  public static final QName heightName = new QName("http://www.opengis.net/sld", "Height");
  public static final QName inlineFeatureName = new QName("http://www.opengis.net/sld", "InlineFeature");
  /**
   * Local parts are case-sensitive in QName comparison, so BGcolor must appear in documents
   * exactly as spelled here.
   */
  public static final QName bgColorName = new QName("http://www.opengis.net/sld", "BGcolor");
  public static final QName boundingBoxName = new QName("http://www.opengis.net/sld", "BoundingBox");
  public static final QName outputName = new QName("http://www.opengis.net/sld", "Output");
  public static final QName styledLayerDescriptorName = new QName("http://www.opengis.net/sld", "StyledLayerDescriptor");
  public static final QName elevationName = new QName("http://www.opengis.net/sld", "Elevation");
  public static final QName namedStyleName = new QName("http://www.opengis.net/sld", "NamedStyle");
  public static final QName serviceName = new QName("http://www.opengis.net/sld", "Service");
  public static final QName getMapName = new QName("http://www.opengis.net/sld", "GetMap");
  public static final QName timePeriodName = new QName("http://www.opengis.net/sld", "TimePeriod");
  public static final QName isDefaultName = new QName("http://www.opengis.net/sld", "IsDefault");
  /**
   * The null namespace URI makes this QName namespace-less, as an unqualified attribute name is.
   */
  public static final QName versionName = new QName(null, "version");
  public static final QName userLayerName = new QName("http://www.opengis.net/sld", "UserLayer");
  public static final QName namedLayerName = new QName("http://www.opengis.net/sld", "NamedLayer");
  public static final QName coverageConstraintName = new QName("http://www.opengis.net/sld", "CoverageConstraint");
  public static final QName intervalName = new QName("http://www.opengis.net/sld", "Interval");
  /**
   * Value is both a global element name and the last step of the ElevationType path {Value}.
   */
  public static final QName valueName = new QName("http://www.opengis.net/sld", "Value");
  public static final QName layerCoverageConstraintsName = new QName("http://www.opengis.net/sld", "LayerCoverageConstraints");
  public static final QName transparentName = new QName("http://www.opengis.net/sld", "Transparent");
  public static final QName featureTypeConstraintName = new QName("http://www.opengis.net/sld", "FeatureTypeConstraint");
  public static final QName minName = new QName("http://www.opengis.net/sld", "Min");

  /**
   * Private constructor: the class only carries constants.
   */
  private SldQNames() {

  }
}
