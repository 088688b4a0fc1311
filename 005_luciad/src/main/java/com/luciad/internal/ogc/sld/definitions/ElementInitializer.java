/*
 * Builds each SchemaElement for ElementHolder and stores it in the matching static slot, pairing
 * an element path made from SldNames with a type from SldTypes, BuiltInTypes or CommonTypes.
 * Global paths take one element name; local paths take the name of an enclosing type and an array
 * of element names below it. Reading SldTypes here initializes it, and through it TypeHolder, if
 * not done yet, so each referenced type already exists when it is passed in. Calling initialize
 * again would put new objects in the slots, which SldElements, having copied the first ones, would
 * not reflect.
 */
package com.luciad.internal.ogc.sld.definitions;

import com.luciad.format.xml.bind.schema.ElementPath;
import com.luciad.format.xml.bind.schema.SchemaElement;
import com.luciad.format.xml.bind.schema.BuiltInTypes;
import com.luciad.internal.format.common.types.CommonTypes;

import javax.xml.namespace.QName;

class ElementInitializer {
  /**
   * Assignment order within this method does not matter: no entry reads another ElementHolder
   * slot, only names and types from other classes.
   */
  static void initialize() {
    // Global path with a single name, paired with the anonymous type built for that same element
    // in TypeInitializer.
    ElementHolder.extentElement = new SchemaElement(
        ElementPath.global(SldNames.extentName),
        SldTypes.extentType, null  );
    // Local path: the Value element inside ElevationType, read as a double.
    ElementHolder.elevationTypeElement = new SchemaElement(
        ElementPath.local(SldNames.elevationTypeName, new QName[] {
            SldNames.valueName}), BuiltInTypes.doubleType, null  );
    ElementHolder.rangeAxisElement = new SchemaElement(
        ElementPath.global(SldNames.rangeAxisName),
        SldTypes.rangeAxisType, null  );
    ElementHolder.useSldLibraryElement = new SchemaElement(
        ElementPath.global(SldNames.useSldLibraryName),
        SldTypes.useSldLibraryType, null  );
    ElementHolder.getMapTypeCrsElement = new SchemaElement(
        ElementPath.local(SldNames.getMapTypeName, new QName[] {
            SldNames.crsName}), BuiltInTypes.stringType, null  );
    // Max and Min inside IntervalType are both doubles; elevationTypeIntervalElement below uses
    // the named type built from this same IntervalType name.
    ElementHolder.intervalTypeMaxElement = new SchemaElement(
        ElementPath.local(SldNames.intervalTypeName, new QName[] {
            SldNames.maxName}), BuiltInTypes.doubleType, null  );
    ElementHolder.intervalTypeMinElement = new SchemaElement(
        ElementPath.local(SldNames.intervalTypeName, new QName[] {
            SldNames.minName}), BuiltInTypes.doubleType, null  );
    ElementHolder.serviceElement = new SchemaElement(
        ElementPath.global(SldNames.serviceName),
        SldTypes.serviceType, null  );
    // A global element with a built-in string type instead of a schema type from SldTypes.
    ElementHolder.timePeriodElement = new SchemaElement(
        ElementPath.global(SldNames.timePeriodName),
        BuiltInTypes.stringType, null  );
    ElementHolder.coverageConstraintElement = new SchemaElement(
        ElementPath.global(SldNames.coverageConstraintName),
        SldTypes.coverageConstraintType, null  );
    ElementHolder.styledLayerDescriptorElement = new SchemaElement(
        ElementPath.global(SldNames.styledLayerDescriptorName),
        SldTypes.styledLayerDescriptorType, null  );
    // Local to GetMapType, typed by the type named ExceptionsType rather than an anonymous element
    // type.
    ElementHolder.exceptionsElement = new SchemaElement(
        ElementPath.local(SldNames.getMapTypeName, new QName[] {
            SldNames.exceptionsName}),
        SldTypes.exceptionsType, null  );
    // Two-step local path, Size then Width under OutputType, holding an integer;
    // outputSizeHeightElement follows the same Size step to Height.
    ElementHolder.outputSizeElement = new SchemaElement(
        ElementPath.local(SldNames.outputTypeName, new QName[] {
            SldNames.sizeName,
            SldNames.widthName}), BuiltInTypes.integerType, null  );
    ElementHolder.layerFeatureConstraintsElement = new SchemaElement(
        ElementPath.global(SldNames.layerFeatureConstraintsName),
        SldTypes.layerFeatureConstraintsType, null  );
    ElementHolder.layerCoverageConstraintsElement = new SchemaElement(
        ElementPath.global(SldNames.layerCoverageConstraintsName),
        SldTypes.layerCoverageConstraintsType, null  );
    ElementHolder.inlineFeatureElement = new SchemaElement(
        ElementPath.global(SldNames.inlineFeatureName),
        SldTypes.inlineFeatureType, null  );
    ElementHolder.namedLayerElement = new SchemaElement(
        ElementPath.global(SldNames.namedLayerName),
        SldTypes.namedLayerType, null  );
    // Elevation inside GetMapType takes the named ElevationType, the same name that owns the local
    // Value and Interval paths.
    ElementHolder.getMapElevationElement = new SchemaElement(
        ElementPath.local(SldNames.getMapTypeName, new QName[] {
            SldNames.elevationName}),
        SldTypes.elevationType,
        null  );
    ElementHolder.getMapElement = new SchemaElement(
        ElementPath.global(SldNames.getMapName),
        SldTypes.getMapType, null  );
    // The one element typed from CommonTypes rather than SldTypes or BuiltInTypes.
    ElementHolder.getMapBoundingBoxElement = new SchemaElement(
        ElementPath.local(SldNames.getMapTypeName, new QName[] {
            SldNames.boundingBoxName}), CommonTypes.boundingBoxType, null  );
    ElementHolder.outputTransparentElement = new SchemaElement(
        ElementPath.local(SldNames.outputTypeName, new QName[] {
            SldNames.transparentName}), BuiltInTypes.booleanType,
        null );
    // Global Value is a string, separate from the double Value local to ElevationType built above.
    ElementHolder.valueElement = new SchemaElement(
        ElementPath.global(SldNames.valueName), BuiltInTypes.stringType,
        null  );
    // Size alone under OutputType; outputSizeType is the anonymous type whose path names the same
    // OutputType and Size.
    ElementHolder.outputSizeSimpleElement = new SchemaElement(
        ElementPath.local(SldNames.outputTypeName, new QName[] {
            SldNames.sizeName}), SldTypes.outputSizeType, null  );
    ElementHolder.userLayerElement = new SchemaElement(
        ElementPath.global(SldNames.userLayerName),
        SldTypes.userLayerType, null  );
    ElementHolder.userStyleElement = new SchemaElement(
        ElementPath.global(SldNames.userStyleName),
        SldTypes.userStyleType, null  );
    ElementHolder.elevationTypeIntervalElement = new SchemaElement(
        ElementPath.local(SldNames.elevationTypeName, new QName[] {
            SldNames.intervalName}), SldTypes.intervalTypeType,
        null );
    ElementHolder.featureTypeConstraintElement = new SchemaElement(
        ElementPath.global(SldNames.featureTypeConstraintName),
        SldTypes.featureTypeConstraintType, null  );
    ElementHolder.outputBgColorElement = new SchemaElement(
        ElementPath.local(SldNames.outputTypeName, new QName[] {
            SldNames.bgColorName}), BuiltInTypes.stringType,
        null );
    ElementHolder.getMapOutputElement = new SchemaElement(
        ElementPath.local(SldNames.getMapTypeName, new QName[] {
            SldNames.outputName}), SldTypes.outputType, null  );
    // Time under GetMapType uses the built-in time type, whereas the global TimePeriod is a plain
    // string.
    ElementHolder.getMapTimeElement = new SchemaElement(
        ElementPath.local(SldNames.getMapTypeName, new QName[] {
            SldNames.timeName}), BuiltInTypes.timeType, null  );
    ElementHolder.isDefaultElement = new SchemaElement(
        ElementPath.global(SldNames.isDefaultName),
        BuiltInTypes.booleanType, null  );
    ElementHolder.coverageExtentElement = new SchemaElement(
        ElementPath.global(SldNames.coverageExtentName),
        SldTypes.coverageExtentType, null  );
    ElementHolder.remoteOwsElement = new SchemaElement(
        ElementPath.global(SldNames.remoteOwsName),
        SldTypes.remoteOwsType, null  );
    ElementHolder.outputSizeHeightElement = new SchemaElement(
        ElementPath.local(SldNames.outputTypeName, new QName[] {
            SldNames.sizeName, SldNames.heightName}),
        BuiltInTypes.integerType, null );
    ElementHolder.namedStyleElement = new SchemaElement(
        ElementPath.global(SldNames.namedStyleName),
        SldTypes.namedStyleType, null  );
  }
}
