/*
 * Public view of the SLD attribute schema types as final constants. Reading any field here first
 * initializes SldAttributeTypeRegistry, so the values are already built when they are copied into
 * these finals.
 */
package com.luciad.internal.wms.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaType;

public final class SldAttributeTypes {

	/**
	 * Copies the reference, not the set: this is the same HashSet the registry filled, so a change
	 * made through either name shows in both.
	 */
	public static final java.util.HashSet<SchemaType> attributeTypeSet = SldAttributeTypeRegistry.attributeTypes;
	/**
	 * A snapshot taken when this class initializes; reassigning the registry field later would not
	 * change it.
	 */
	public static final SchemaType layerStyleTypeAttribute = SldAttributeTypeRegistry.layerStyleTypeAttribute;
	public static final SchemaType namedStyleAttribute = SldAttributeTypeRegistry.namedStyleAttribute;
	public static final SchemaType userStyleAttribute = SldAttributeTypeRegistry.userStyleAttribute;
	public static final SchemaType layerTypeAttribute = SldAttributeTypeRegistry.layerTypeAttribute;
	public static final SchemaType inlineFeatureAttribute = SldAttributeTypeRegistry.inlineFeatureAttribute;
	public static final SchemaType layerFeatureConstraintsAttribute = SldAttributeTypeRegistry.layerFeatureConstraintsAttribute;
	public static final SchemaType extentAttribute = SldAttributeTypeRegistry.extentAttribute;
	public static final SchemaType namedLayerTypeAttribute = SldAttributeTypeRegistry.namedLayerTypeAttribute;
	public static final SchemaType featureTypeConstraintAttribute = SldAttributeTypeRegistry.featureTypeConstraintAttribute;
	public static final SchemaType remoteOwsAttribute = SldAttributeTypeRegistry.remoteOwsAttribute;
	public static final SchemaType styledLayerDescriptorAttribute = SldAttributeTypeRegistry.styledLayerDescriptorAttribute;
	public static final SchemaType userLayerAttribute = SldAttributeTypeRegistry.userLayerAttribute;

	/**
	 * Prevents instances; the class only carries constants.
	 */
	private SldAttributeTypes() {
	}

}
