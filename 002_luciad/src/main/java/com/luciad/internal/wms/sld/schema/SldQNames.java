/*
 * Defines the qualified names of the SLD schema's elements and types as constants.
 * SldAttributeTypeInitializer and SldElementTypeInitializer use them to identify the schema types
 * and elements they build.
 */
package com.luciad.internal.wms.sld.schema;

/**
 * Final with a private constructor, so it is used only through its static fields.
 */
public final class SldQNames {

	// The namespace URI of this schema
	public static final String namespaceUri = "http://www.opengis.net/sld/super";

	/**
	 * Each name pairs namespaceUri with a local name; for example, remoteOwsName has namespace
	 * namespaceUri and local part RemoteOWS. namespaceUri is a compile-time constant inlined into
	 * these initializers, so it is available regardless of field order.
	 */
	public static final javax.xml.namespace.QName remoteOwsName = new javax.xml.namespace.QName(namespaceUri,"RemoteOWS");
	public static final javax.xml.namespace.QName userStyleName = new javax.xml.namespace.QName(namespaceUri,"UserStyle");
	public static final javax.xml.namespace.QName abstractName = new javax.xml.namespace.QName(namespaceUri,"Abstract");
	public static final javax.xml.namespace.QName layerFeatureConstraintsName = new javax.xml.namespace.QName(namespaceUri,"LayerFeatureConstraints");
	public static final javax.xml.namespace.QName extentName = new javax.xml.namespace.QName(namespaceUri,"Extent");
	/**
	 * This name, layerTypeName and namedLayerTypeName name schema types and feed
	 * SchemaTypeId.forTypeName. The element names serve as SchemaElementId keys, and several of
	 * them also serve as the one-entry path of an anonymous type.
	 */
	public static final javax.xml.namespace.QName layerStyleTypeName = new javax.xml.namespace.QName(namespaceUri,"LayerStyleType");
	public static final javax.xml.namespace.QName namedStyleName = new javax.xml.namespace.QName(namespaceUri,"NamedStyle");
	public static final javax.xml.namespace.QName titleName = new javax.xml.namespace.QName(namespaceUri,"Title");
	public static final javax.xml.namespace.QName serviceName = new javax.xml.namespace.QName(namespaceUri,"Service");
	public static final javax.xml.namespace.QName nameName = new javax.xml.namespace.QName(namespaceUri,"Name");
	/**
	 * The only name here not placed in namespaceUri.
	 */
	public static final javax.xml.namespace.QName versionName = new javax.xml.namespace.QName("","version");
	public static final javax.xml.namespace.QName defaultName = new javax.xml.namespace.QName(namespaceUri,"Default");
	public static final javax.xml.namespace.QName styledLayerDescriptorName = new javax.xml.namespace.QName(namespaceUri,"StyledLayerDescriptor");
	public static final javax.xml.namespace.QName featureTypeConstraintName = new javax.xml.namespace.QName(namespaceUri,"FeatureTypeConstraint");
	public static final javax.xml.namespace.QName namedLayerTypeName = new javax.xml.namespace.QName(namespaceUri,"NamedLayerType");
	public static final javax.xml.namespace.QName layerTypeName = new javax.xml.namespace.QName(namespaceUri,"LayerType");
	public static final javax.xml.namespace.QName inlineFeatureName = new javax.xml.namespace.QName(namespaceUri,"InlineFeature");
	public static final javax.xml.namespace.QName valueName = new javax.xml.namespace.QName(namespaceUri,"Value");
	public static final javax.xml.namespace.QName featureTypeNameName = new javax.xml.namespace.QName(namespaceUri,"FeatureTypeName");
	public static final javax.xml.namespace.QName userLayerName = new javax.xml.namespace.QName(namespaceUri,"UserLayer");
	public static final javax.xml.namespace.QName namedLayerName = new javax.xml.namespace.QName(namespaceUri,"NamedLayer");

	private SldQNames() {
	}

}
