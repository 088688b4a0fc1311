/*
 * Creates the seventeen SchemaElement objects for SLD elements and stores them into
 * SldElementTypeRegistry's static fields. Each element is identified by its QName from SldQNames
 * and given a type. Simple content gets a built-in string, boolean or QName type, and structured
 * content gets one of the SLD attribute schema types. Reading SldAttributeTypes here triggers
 * initialization of the attribute classes, and because those never refer back to the element
 * classes, the chain completes without exposing null fields.
 */
package com.luciad.internal.wms.sld.schema;

import com.luciad.format.xml.bind.schema.BuiltInTypes;
import com.luciad.format.xml.bind.schema.SchemaElement;
import com.luciad.format.xml.bind.schema.SchemaElementId;

class SldElementTypeInitializer {

	/**
	 * Runs from SldElementTypeRegistry's static block; unlike the attribute side it fills no
	 * collection, so the elements exist only as fields.
	 */
	static void initialize() {

		SldElementTypeRegistry.valueType = new SchemaElement(SchemaElementId.forName(SldQNames.valueName),BuiltInTypes.stringType,null);
		// The first use of SldAttributeTypes, which at this point initializes it and, through it,
		// SldAttributeTypeRegistry.
		SldElementTypeRegistry.layerFeatureConstraintsType = new SchemaElement(SchemaElementId.forName(SldQNames.layerFeatureConstraintsName),SldAttributeTypes.layerFeatureConstraintsAttribute,null);
		SldElementTypeRegistry.styledLayerDescriptorType = new SchemaElement(SchemaElementId.forName(SldQNames.styledLayerDescriptorName),SldAttributeTypes.styledLayerDescriptorAttribute,null);
		SldElementTypeRegistry.remoteOwsType = new SchemaElement(SchemaElementId.forName(SldQNames.remoteOwsName),SldAttributeTypes.remoteOwsAttribute,null);
		// Typed as a QName, so its content is a qualified name rather than free text.
		SldElementTypeRegistry.featureTypeNameType = new SchemaElement(SchemaElementId.forName(SldQNames.featureTypeNameName),BuiltInTypes.qNameType,null);
		SldElementTypeRegistry.userStyleType = new SchemaElement(SchemaElementId.forName(SldQNames.userStyleName),SldAttributeTypes.userStyleAttribute,null);
		SldElementTypeRegistry.featureTypeConstraintType = new SchemaElement(SchemaElementId.forName(SldQNames.featureTypeConstraintName),SldAttributeTypes.featureTypeConstraintAttribute,null);
		SldElementTypeRegistry.abstractType = new SchemaElement(SchemaElementId.forName(SldQNames.abstractName),BuiltInTypes.stringType,null);
		SldElementTypeRegistry.namedStyleType = new SchemaElement(SchemaElementId.forName(SldQNames.namedStyleName),SldAttributeTypes.namedStyleAttribute,null);
		SldElementTypeRegistry.serviceType = new SchemaElement(SchemaElementId.forName(SldQNames.serviceName),BuiltInTypes.stringType,null);
		// The only element here typed as boolean.
		SldElementTypeRegistry.defaultType = new SchemaElement(SchemaElementId.forName(SldQNames.defaultName),BuiltInTypes.booleanType,null);
		SldElementTypeRegistry.userLayerType = new SchemaElement(SchemaElementId.forName(SldQNames.userLayerName),SldAttributeTypes.userLayerAttribute,null);
		SldElementTypeRegistry.extentType = new SchemaElement(SchemaElementId.forName(SldQNames.extentName),SldAttributeTypes.extentAttribute,null);
		SldElementTypeRegistry.inlineFeatureType = new SchemaElement(SchemaElementId.forName(SldQNames.inlineFeatureName),SldAttributeTypes.inlineFeatureAttribute,null);
		SldElementTypeRegistry.titleType = new SchemaElement(SchemaElementId.forName(SldQNames.titleName),BuiltInTypes.stringType,null);
		SldElementTypeRegistry.nameType = new SchemaElement(SchemaElementId.forName(SldQNames.nameName),BuiltInTypes.stringType,null);
		SldElementTypeRegistry.namedLayerType = new SchemaElement(SchemaElementId.forName(SldQNames.namedLayerName),SldAttributeTypes.namedLayerTypeAttribute,null);
	}

}
