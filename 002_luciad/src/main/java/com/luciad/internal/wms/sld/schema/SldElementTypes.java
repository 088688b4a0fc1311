/*
 * Public constants for the seventeen SLD element schema types. The first field read initializes
 * SldElementTypeRegistry, which builds all of them, so each constant is copied after it has a
 * value.
 */
package com.luciad.internal.wms.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaElement;

public final class SldElementTypes {

	/**
	 * Each constant is a snapshot taken when this class initializes, so a later reassignment in
	 * the registry would not reach it. If the registry was initialized earlier by another route,
	 * its static block has already finished, and the copies still see the built values.
	 */
	public static final SchemaElement valueType = SldElementTypeRegistry.valueType;
	public static final SchemaElement layerFeatureConstraintsType = SldElementTypeRegistry.layerFeatureConstraintsType;
	public static final SchemaElement styledLayerDescriptorType = SldElementTypeRegistry.styledLayerDescriptorType;
	public static final SchemaElement remoteOwsType = SldElementTypeRegistry.remoteOwsType;
	public static final SchemaElement featureTypeNameType = SldElementTypeRegistry.featureTypeNameType;
	public static final SchemaElement userStyleType = SldElementTypeRegistry.userStyleType;
	public static final SchemaElement featureTypeConstraintType = SldElementTypeRegistry.featureTypeConstraintType;
	public static final SchemaElement abstractType = SldElementTypeRegistry.abstractType;
	public static final SchemaElement namedStyleType = SldElementTypeRegistry.namedStyleType;
	public static final SchemaElement serviceType = SldElementTypeRegistry.serviceType;
	public static final SchemaElement defaultType = SldElementTypeRegistry.defaultType;
	public static final SchemaElement userLayerType = SldElementTypeRegistry.userLayerType;
	public static final SchemaElement extentType = SldElementTypeRegistry.extentType;
	public static final SchemaElement inlineFeatureType = SldElementTypeRegistry.inlineFeatureType;
	public static final SchemaElement titleType = SldElementTypeRegistry.titleType;
	public static final SchemaElement nameType = SldElementTypeRegistry.nameType;
	public static final SchemaElement namedLayerType = SldElementTypeRegistry.namedLayerType;

	/**
	 * Prevents instances; the class only carries constants.
	 */
	private SldElementTypes() {
	}

}
