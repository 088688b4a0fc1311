/*
 * Creates each SchemaType held by TypeHolder, together with the empty allTypes set that
 * TypeHolder's static block fills afterwards. A type is either named, found by a type name from
 * SldNames, or anonymous, tied to the element it belongs to. From this package it reads only
 * SldNames, so building the types does not depend on ElementHolder or SldTypes.
 */
package com.luciad.internal.ogc.sld.definitions;

import com.luciad.format.xml.bind.schema.SchemaType;
import com.luciad.format.xml.bind.schema.TypePath;

import java.util.HashSet;

import javax.xml.namespace.QName;

class TypeInitializer {
  static void initialize() {
    // Created first so the set exists when TypeHolder adds the types; a second call would replace
    // the set and every slot.
    TypeHolder.allTypes = new HashSet<SchemaType>();
    // Anonymous type of the LayerFeatureConstraints element: null first argument, a single element
    // name and a null third argument, the same form used for the other anonymous types except
    // outputSizeType.
    TypeHolder.layerFeatureConstraintsType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.layerFeatureConstraintsName}, null), null  );
    TypeHolder.featureTypeConstraintType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.featureTypeConstraintName}, null), null  );
    TypeHolder.serviceType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.serviceName}, null), null  );
    // Named type, found by the IntervalType name itself rather than through an element.
    TypeHolder.intervalTypeType = new SchemaType(
        TypePath.named(SldNames.intervalTypeName), null );
    TypeHolder.useSldLibraryType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.useSldLibraryName}, null), null  );
    TypeHolder.inlineFeatureType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.inlineFeatureName}, null), null  );
    TypeHolder.coverageExtentType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.coverageExtentName}, null), null  );
    TypeHolder.styledLayerDescriptorType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.styledLayerDescriptorName}, null),
        null  );
    TypeHolder.getMapType = new SchemaType(
        TypePath.named(SldNames.getMapTypeName), null );
    TypeHolder.namedLayerType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.namedLayerName}, null), null  );
    TypeHolder.outputType = new SchemaType(
        TypePath.named(SldNames.outputTypeName), null );
    TypeHolder.layerCoverageConstraintsType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.layerCoverageConstraintsName}, null),
        null  );
    // The only anonymous type here whose first argument is set, to OutputType;
    // outputSizeSimpleElement's local path uses the same OutputType and Size names.
    TypeHolder.outputSizeType = new SchemaType(
        TypePath.anonymous(SldNames.outputTypeName, new QName[]{
            SldNames.sizeName}, null), null  );
    TypeHolder.namedStyleType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.namedStyleName}, null), null  );
    TypeHolder.userStyleType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.userStyleName}, null), null  );
    // Named by ExceptionsType, not by the Exceptions element name.
    TypeHolder.exceptionsType = new SchemaType(
        TypePath.named(SldNames.exceptionsTypeName), null  );
    TypeHolder.coverageConstraintType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.coverageConstraintName}, null), null  );
    TypeHolder.rangeAxisType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.rangeAxisName}, null), null  );
    TypeHolder.extentType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.extentName}, null), null  );
    TypeHolder.userLayerType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.userLayerName}, null), null  );
    TypeHolder.elevationType = new SchemaType(
        TypePath.named(SldNames.elevationTypeName),
        null );
    TypeHolder.remoteOwsType = new SchemaType(
        TypePath.anonymous(null, new QName[] {
            SldNames.remoteOwsName}, null), null  );
  }
}
