/*
 * Creates every SLD SchemaType and assigns it to SldTypeHolder, starting with the empty allTypes
 * set that the holder fills afterwards. Five types get SchemaTypeId.named with their type QName:
 * ExceptionsType, OutputType, IntervalType, ElevationType and GetMapType. The other seventeen get
 * anonymous ids keyed by the element path that carries them.
 */
package com.luciad.internal.ogc.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaType;
import com.luciad.format.xml.bind.schema.SchemaTypeId;

import java.util.HashSet;

import javax.xml.namespace.QName;

class SldTypeInitializer {
  /**
   * The types do not depend on each other, so the order of assignments is free; each of the 22
   * holder type fields is assigned exactly once.
   */
  static void initialize() {
    // Only creates the set. The holder's static block adds the types after this method returns, so
    // allTypes stays empty while this runs.
    SldTypeHolder.allTypes = new HashSet<SchemaType>();

    // The first argument is null for types of global elements such as LayerFeatureConstraints,
    // whose path is just that element's own name.
    SldTypeHolder.layerFeatureConstraintsType = new SchemaType(
        SchemaTypeId.anonymous(null, new QName[]{SldQNames.layerFeatureConstraintsName}, null), null);
    SldTypeHolder.exceptionsType = new SchemaType(SchemaTypeId.named(SldQNames.exceptionsTypeName), null);
    SldTypeHolder.serviceType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.serviceName}, null), null);
    SldTypeHolder.coverageExtentType = new SchemaType(
        SchemaTypeId.anonymous(null, new QName[]{SldQNames.coverageExtentName}, null), null);
    // The only anonymous type placed inside a named type: OutputType plus the path {Size}, the
    // same pair as the local id of the outputSizeOnly element.
    SldTypeHolder.outputSizeType = new SchemaType(SchemaTypeId.anonymous(SldQNames.outputTypeName, new QName[]{SldQNames.sizeName}, null), null);

    SldTypeHolder.namedStyleType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.namedStyleName}, null), null);
    SldTypeHolder.featureTypeConstraintType = new SchemaType(
        SchemaTypeId.anonymous(null, new QName[]{SldQNames.featureTypeConstraintName}, null), null);
    SldTypeHolder.styledLayerDescriptorType = new SchemaType(
        SchemaTypeId.anonymous(null, new QName[]{SldQNames.styledLayerDescriptorName}, null), null);
    SldTypeHolder.useSldLibraryType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.useSldLibraryName}, null), null);
    // OutputType is named, so its id is its QName alone, with no element path.
    SldTypeHolder.outputType = new SchemaType(SchemaTypeId.named(SldQNames.outputTypeName), null);

    SldTypeHolder.intervalType = new SchemaType(SchemaTypeId.named(SldQNames.intervalTypeName), null);
    SldTypeHolder.coverageConstraintType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.coverageConstraintName}, null), null);
    SldTypeHolder.layerCoverageConstraintsType = new SchemaType(
        SchemaTypeId.anonymous(null, new QName[]{SldQNames.layerCoverageConstraintsName}, null), null);
    SldTypeHolder.inlineFeatureType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.inlineFeatureName}, null), null);
    SldTypeHolder.userStyleType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.userStyleName}, null), null);

    SldTypeHolder.remoteOwsType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.remoteOwsName}, null), null);
    SldTypeHolder.elevationType = new SchemaType(SchemaTypeId.named(SldQNames.elevationTypeName), null);
    SldTypeHolder.userLayerType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.userLayerName}, null), null);
    SldTypeHolder.namedLayerType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.namedLayerName}, null), null);
    SldTypeHolder.extentType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.extentName}, null), null);

    SldTypeHolder.getMapType = new SchemaType(SchemaTypeId.named(SldQNames.getMapTypeName), null);
    SldTypeHolder.rangeAxisType = new SchemaType(SchemaTypeId.anonymous(null, new QName[]{SldQNames.rangeAxisName}, null), null);
  }
}
