package com.luciad.internal.wms.sld.schema;

public final class SldNamespace {

	// The namespace URI of this schema
	public static final String namespaceUri = "http://www.opengis.net/sld/super";

	/**
	 * This class only holds a constant, so the private constructor prevents instances.
	 */
	private SldNamespace() {
	}

}
