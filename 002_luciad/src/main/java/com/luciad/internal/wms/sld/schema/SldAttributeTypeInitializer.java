/*
 * Creates the twelve SchemaType objects that SldAttributeTypeRegistry exposes and stores them
 * directly into the registry's static fields, also giving it a new empty set. Named types are
 * keyed by their type QName. Anonymous types are keyed by an element path holding the single QName
 * of the element that declares them.
 */
package com.luciad.internal.wms.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaType;
import com.luciad.format.xml.bind.schema.SchemaTypeId;

class SldAttributeTypeInitializer {

	/**
	 * Runs from the registry's static block. A second call would replace every field and the set
	 * with new objects, leaving the registry with an empty set and none of the entries added
	 * there.
	 */
	static void initialize() {

		SldAttributeTypeRegistry.attributeTypes = new java.util.HashSet<SchemaType>();
		// Built before namedStyleAttribute and userStyleAttribute, which take it as their second
		// constructor argument; moving it below them would pass null instead.
		SldAttributeTypeRegistry.layerStyleTypeAttribute = new SchemaType(SchemaTypeId.forTypeName(SldQNames.layerStyleTypeName),null);
		SldAttributeTypeRegistry.namedStyleAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.namedStyleName},null),SldAttributeTypeRegistry.layerStyleTypeAttribute);
		SldAttributeTypeRegistry.userStyleAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.userStyleName},null),SldAttributeTypeRegistry.layerStyleTypeAttribute);
		// The same ordering rule applies here: namedLayerTypeAttribute and userLayerAttribute pass
		// this object as their second argument.
		SldAttributeTypeRegistry.layerTypeAttribute = new SchemaType(SchemaTypeId.forTypeName(SldQNames.layerTypeName),null);
		SldAttributeTypeRegistry.inlineFeatureAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.inlineFeatureName},null),null);
		SldAttributeTypeRegistry.layerFeatureConstraintsAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.layerFeatureConstraintsName},null),null);
		SldAttributeTypeRegistry.extentAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.extentName},null),null);
		SldAttributeTypeRegistry.namedLayerTypeAttribute = new SchemaType(SchemaTypeId.forTypeName(SldQNames.namedLayerTypeName),SldAttributeTypeRegistry.layerTypeAttribute);
		SldAttributeTypeRegistry.featureTypeConstraintAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.featureTypeConstraintName},null),null);
		SldAttributeTypeRegistry.remoteOwsAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.remoteOwsName},null),null);
		SldAttributeTypeRegistry.styledLayerDescriptorAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.styledLayerDescriptorName},null),null);
		SldAttributeTypeRegistry.userLayerAttribute = new SchemaType(SchemaTypeId.forAnonymousType(null,new javax.xml.namespace.QName[]{SldQNames.userLayerName},null),SldAttributeTypeRegistry.layerTypeAttribute);
	}

}
