/*
 * Builds each SLD schema element descriptor and stores it in SldElementHolder's static fields; the
 * holder's static initializer calls it. Global elements get an id from their qualified name alone.
 * Local ones get the enclosing type's name plus the path of element names that leads to them.
 * Content types come from SldTypes, BuiltInTypes or GeometryTypes. The first read of SldTypes here
 * starts SldTypeHolder's initialization, so every SLD type exists before any element that refers
 * to it is built.
 */
package com.luciad.internal.ogc.sld.schema;

import com.luciad.format.xml.bind.schema.BuiltInTypes;
import com.luciad.format.xml.bind.schema.SchemaElement;
import com.luciad.format.xml.bind.schema.SchemaElementId;
import com.luciad.internal.format.geometry.schema.GeometryTypes;

import javax.xml.namespace.QName;

class SldElementInitializer {

  /**
   * Each element depends only on names and types, never on another element, so the order of
   * assignments is free. Each of the 35 holder fields is assigned exactly once. A second call
   * would build new objects that SldElements, having copied the first set, would not see.
   */
  static void initialize() {
    SldElementHolder.extent = new SchemaElement(SchemaElementId.global(SldQNames.extentName), SldTypes.extentType, null);
    // Local id with ElevationType as the enclosing type and {Value} as the path: the Value child
    // inside that type, read as a double. The global Value element in the value field is a
    // separate string element with the same QName.
    SldElementHolder.elevationValue = new SchemaElement(
        SchemaElementId.local(SldQNames.elevationTypeName, new QName[]{SldQNames.valueName}),
        BuiltInTypes.doubleType, null);
    SldElementHolder.rangeAxis = new SchemaElement(SchemaElementId.global(SldQNames.rangeAxisName), SldTypes.rangeAxisType, null);
    SldElementHolder.useSldLibrary = new SchemaElement(SchemaElementId.global(SldQNames.useSldLibraryName), SldTypes.useSldLibraryType, null);
    // CRS is local to GetMapType and kept as a plain string, not a parsed reference system.
    SldElementHolder.getMapCrs = new SchemaElement(
        SchemaElementId.local(SldQNames.getMapTypeName, new QName[]{SldQNames.crsName}),
        BuiltInTypes.stringType, null);
    SldElementHolder.intervalMax = new SchemaElement(
        SchemaElementId.local(SldQNames.intervalTypeName, new QName[]{SldQNames.maxName}),
        BuiltInTypes.doubleType, null);
    SldElementHolder.intervalMin = new SchemaElement(
        SchemaElementId.local(SldQNames.intervalTypeName, new QName[]{SldQNames.minName}),
        BuiltInTypes.doubleType, null);
    SldElementHolder.service = new SchemaElement(SchemaElementId.global(SldQNames.serviceName), SldTypes.serviceType, null);
    SldElementHolder.timePeriod = new SchemaElement(SchemaElementId.global(SldQNames.timePeriodName), BuiltInTypes.stringType, null);
    SldElementHolder.coverageConstraint = new SchemaElement(SchemaElementId.global(SldQNames.coverageConstraintName), SldTypes.coverageConstraintType, null);
    SldElementHolder.styledLayerDescriptor = new SchemaElement(SchemaElementId.global(SldQNames.styledLayerDescriptorName), SldTypes.styledLayerDescriptorType, null);
    // Exceptions under GetMapType takes the named ExceptionsType, not a built-in type.
    SldElementHolder.getMapExceptions = new SchemaElement(
        SchemaElementId.local(SldQNames.getMapTypeName, new QName[]{SldQNames.exceptionsName}),
        SldTypes.exceptionsType, null);
    // The two-step path {Size, Width} under OutputType names the Width element nested in Size.
    // outputHeight uses {Size, Height} and outputSizeOnly the one-step {Size}, so three elements
    // share the Size prefix.
    SldElementHolder.outputSize = new SchemaElement(
        SchemaElementId.local(SldQNames.outputTypeName, new QName[]{SldQNames.sizeName, SldQNames.widthName}),
        BuiltInTypes.integerType, null);
    SldElementHolder.layerFeatureConstraints = new SchemaElement(SchemaElementId.global(SldQNames.layerFeatureConstraintsName), SldTypes.layerFeatureConstraintsType, null);
    SldElementHolder.layerCoverageConstraints = new SchemaElement(SchemaElementId.global(SldQNames.layerCoverageConstraintsName), SldTypes.layerCoverageConstraintsType, null);
    SldElementHolder.inlineFeature = new SchemaElement(SchemaElementId.global(SldQNames.inlineFeatureName), SldTypes.inlineFeatureType, null);
    SldElementHolder.namedLayer = new SchemaElement(SchemaElementId.global(SldQNames.namedLayerName), SldTypes.namedLayerType, null);
    SldElementHolder.getMapElevation = new SchemaElement(
        SchemaElementId.local(SldQNames.getMapTypeName, new QName[]{SldQNames.elevationName}),
        SldTypes.elevationType, null);
    SldElementHolder.getMap = new SchemaElement(SchemaElementId.global(SldQNames.getMapName), SldTypes.getMapType, null);
    // BoundingBox content reuses the geometry package's type instead of an SLD type.
    SldElementHolder.getMapBoundingBox = new SchemaElement(
        SchemaElementId.local(SldQNames.getMapTypeName, new QName[]{SldQNames.boundingBoxName}),
        GeometryTypes.boundingBoxType, null);
    SldElementHolder.outputTransparent = new SchemaElement(
        SchemaElementId.local(SldQNames.outputTypeName, new QName[]{SldQNames.transparentName}),
        BuiltInTypes.booleanType, null);
    // Global Value is a string, unlike the double-typed Value local to ElevationType.
    SldElementHolder.value = new SchemaElement(SchemaElementId.global(SldQNames.valueName), BuiltInTypes.stringType, null);
    // Size itself takes outputSizeType, whose anonymous id in SldTypeInitializer is built from the
    // same OutputType and {Size} pair, which ties this element to its type.
    SldElementHolder.outputSizeOnly = new SchemaElement(
        SchemaElementId.local(SldQNames.outputTypeName, new QName[]{SldQNames.sizeName}),
        SldTypes.outputSizeType, null);
    SldElementHolder.userLayer = new SchemaElement(SchemaElementId.global(SldQNames.userLayerName), SldTypes.userLayerType, null);
    SldElementHolder.userStyle = new SchemaElement(SchemaElementId.global(SldQNames.userStyleName), SldTypes.userStyleType, null);
    // Interval under ElevationType holds intervalType; the Min and Max children under IntervalType
    // are the double-typed intervalMin and intervalMax elements.
    SldElementHolder.elevationInterval = new SchemaElement(
        SchemaElementId.local(SldQNames.elevationTypeName, new QName[]{SldQNames.intervalName}),
        SldTypes.intervalType, null);
    SldElementHolder.featureTypeConstraint = new SchemaElement(SchemaElementId.global(SldQNames.featureTypeConstraintName), SldTypes.featureTypeConstraintType, null);
    SldElementHolder.outputBgColor = new SchemaElement(
        SchemaElementId.local(SldQNames.outputTypeName, new QName[]{SldQNames.bgColorName}),
        BuiltInTypes.stringType, null);
    SldElementHolder.getMapOutput = new SchemaElement(
        SchemaElementId.local(SldQNames.getMapTypeName, new QName[]{SldQNames.outputName}),
        SldTypes.outputType, null);
    // Time under GetMapType is typed dateTime, whereas the global TimePeriod element stays a plain
    // string.
    SldElementHolder.getMapTime = new SchemaElement(
        SchemaElementId.local(SldQNames.getMapTypeName, new QName[]{SldQNames.timeName}),
        BuiltInTypes.dateTimeType, null);
    SldElementHolder.isDefault = new SchemaElement(SchemaElementId.global(SldQNames.isDefaultName), BuiltInTypes.booleanType, null);
    SldElementHolder.coverageExtent = new SchemaElement(SchemaElementId.global(SldQNames.coverageExtentName), SldTypes.coverageExtentType, null);
    SldElementHolder.remoteOws = new SchemaElement(SchemaElementId.global(SldQNames.remoteOwsName), SldTypes.remoteOwsType, null);
    SldElementHolder.outputHeight = new SchemaElement(
        SchemaElementId.local(SldQNames.outputTypeName, new QName[]{SldQNames.sizeName, SldQNames.heightName}),
        BuiltInTypes.integerType, null);
    SldElementHolder.namedStyle = new SchemaElement(SchemaElementId.global(SldQNames.namedStyleName), SldTypes.namedStyleType, null);
  }
}
