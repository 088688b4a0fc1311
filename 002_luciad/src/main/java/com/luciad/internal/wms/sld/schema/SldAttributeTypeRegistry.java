/*
 * Holds the SLD attribute schema types in static fields and gathers all twelve into
 * attributeTypes. The fields get their values from SldAttributeTypeInitializer when this class is
 * initialized, and SldAttributeTypes republishes them.
 */
package com.luciad.internal.wms.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaType;

public class SldAttributeTypeRegistry {

	public static java.util.HashSet<SchemaType> attributeTypes;
	static SchemaType layerStyleTypeAttribute;
	static SchemaType namedStyleAttribute;
	static SchemaType userStyleAttribute;
	static SchemaType layerTypeAttribute;
	static SchemaType inlineFeatureAttribute;
	static SchemaType layerFeatureConstraintsAttribute;
	static SchemaType extentAttribute;
	static SchemaType namedLayerTypeAttribute;
	static SchemaType featureTypeConstraintAttribute;
	static SchemaType remoteOwsAttribute;
	static SchemaType styledLayerDescriptorAttribute;
	static SchemaType userLayerAttribute;
	static {
		// Must come before the adds, because the fields and the set are null until initialize()
		// assigns them. The fields have no initializers of their own, so nothing resets them after
		// this block.
		SldAttributeTypeInitializer.initialize();
		attributeTypes.add(layerStyleTypeAttribute);
		attributeTypes.add(namedStyleAttribute);
		attributeTypes.add(userStyleAttribute);
		attributeTypes.add(layerTypeAttribute);
		attributeTypes.add(inlineFeatureAttribute);
		attributeTypes.add(layerFeatureConstraintsAttribute);
		attributeTypes.add(extentAttribute);
		attributeTypes.add(namedLayerTypeAttribute);
		attributeTypes.add(featureTypeConstraintAttribute);
		attributeTypes.add(remoteOwsAttribute);
		attributeTypes.add(styledLayerDescriptorAttribute);
		attributeTypes.add(userLayerAttribute);
	}

}
