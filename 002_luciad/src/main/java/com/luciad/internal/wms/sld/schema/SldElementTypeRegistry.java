/*
 * Package-private holder for the SLD element schema types. Its static block calls
 * SldElementTypeInitializer, which fills every field, and SldElementTypes copies them into public
 * constants.
 */
package com.luciad.internal.wms.sld.schema;

import com.luciad.format.xml.bind.schema.SchemaElement;

class SldElementTypeRegistry {

	static SchemaElement valueType;
	static SchemaElement layerFeatureConstraintsType;
	static SchemaElement styledLayerDescriptorType;
	static SchemaElement remoteOwsType;
	static SchemaElement featureTypeNameType;
	static SchemaElement userStyleType;
	static SchemaElement featureTypeConstraintType;
	static SchemaElement abstractType;
	static SchemaElement namedStyleType;
	static SchemaElement serviceType;
	static SchemaElement defaultType;
	static SchemaElement userLayerType;
	static SchemaElement extentType;
	static SchemaElement inlineFeatureType;
	static SchemaElement titleType;
	static SchemaElement nameType;
	static SchemaElement namedLayerType;
	static {
		// The fields have no initializers of their own, so the values set here persist.
		SldElementTypeInitializer.initialize();
	}

}
