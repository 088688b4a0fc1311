/*
 * Defines the qualified XML names from which TypeInitializer and ElementInitializer build every
 * type path and element path. All names are in the namespace held by sldNamespace except
 * versionName. Both initializers read these constants, so this class is initialized, on first
 * access, before any element or type is built.
 */
package com.luciad.internal.ogc.sld.definitions;

import javax.xml.namespace.QName;

public final class SldNames {
  /**
   * Holds the same string as SldNamespace.sldNamespaceUri, yet is a separate constant, so changing
   * one leaves the other as it is.
   */
  public static final String sldNamespace = "http://www.opengis.net/sld";
  public static final QName elevationTypeName = new QName(sldNamespace, "ElevationType");
  public static final QName useSldLibraryName = new QName(sldNamespace, "UseSLDLibrary");
  public static final QName coverageExtentName = new QName(sldNamespace, "CoverageExtent");
  public static final QName timeName = new QName(sldNamespace, "Time");
  public static final QName layerFeatureConstraintsName = new QName(sldNamespace, "LayerFeatureConstraints");
  public static final QName extentName = new QName(sldNamespace, "Extent");
  public static final QName maxName = new QName(sldNamespace, "Max");
  public static final QName crsName = new QName(sldNamespace, "CRS");
  /**
   * Owner of the local Max and Min paths and the name of the named type intervalTypeType.
   */
  public static final QName intervalTypeName = new QName(sldNamespace, "IntervalType");
  public static final QName sizeName = new QName(sldNamespace, "Size");
  public static final QName remoteOwsName = new QName(sldNamespace, "RemoteOWS");
  public static final QName userStyleName = new QName(sldNamespace, "UserStyle");
  public static final QName rangeAxisName = new QName(sldNamespace, "RangeAxis");
  public static final QName widthName = new QName(sldNamespace, "Width");
  /**
   * Owner of the local CRS, Exceptions, Elevation, BoundingBox, Output and Time paths and the name
   * of getMapType; getMapName is the global GetMap element.
   */
  public static final QName getMapTypeName = new QName(sldNamespace, "GetMapType");
  /**
   * Owner of the local Size, Transparent and BGcolor paths and the name of outputType.
   */
  public static final QName outputTypeName = new QName(sldNamespace, "OutputType");
  public static final QName exceptionsName = new QName(sldNamespace, "Exceptions");
  /**
   * Names the type of Exceptions, used in TypePath.named, not as an element.
   */
  public static final QName exceptionsTypeName = new QName(sldNamespace, "ExceptionsType");
  public static final QName heightName = new QName(sldNamespace, "Height");
  public static final QName inlineFeatureName = new QName(sldNamespace, "InlineFeature");
  /**
   * Spelled BGcolor; QName equality compares the local part case-sensitively, so element names
   * must match this exact case.
   */
  public static final QName bgColorName = new QName(sldNamespace, "BGcolor");
  public static final QName boundingBoxName = new QName(sldNamespace, "BoundingBox");
  public static final QName outputName = new QName(sldNamespace, "Output");
  public static final QName styledLayerDescriptorName = new QName(sldNamespace, "StyledLayerDescriptor");
  public static final QName elevationName = new QName(sldNamespace, "Elevation");
  public static final QName namedStyleName = new QName(sldNamespace, "NamedStyle");
  public static final QName serviceName = new QName(sldNamespace, "Service");
  public static final QName getMapName = new QName(sldNamespace, "GetMap");
  public static final QName timePeriodName = new QName(sldNamespace, "TimePeriod");
  public static final QName isDefaultName = new QName(sldNamespace, "IsDefault");
  /**
   * The one name here without a namespace.
   */
  public static final QName versionName = new QName(null, "version");
  public static final QName userLayerName = new QName(sldNamespace, "UserLayer");
  public static final QName namedLayerName = new QName(sldNamespace, "NamedLayer");
  public static final QName coverageConstraintName = new QName(sldNamespace, "CoverageConstraint");
  public static final QName intervalName = new QName(sldNamespace, "Interval");
  public static final QName valueName = new QName(sldNamespace, "Value");
  public static final QName layerCoverageConstraintsName = new QName(sldNamespace, "LayerCoverageConstraints");
  public static final QName transparentName = new QName(sldNamespace, "Transparent");
  public static final QName featureTypeConstraintName = new QName(sldNamespace, "FeatureTypeConstraint");
  public static final QName minName = new QName(sldNamespace, "Min");

  private SldNames() {
  }
}
