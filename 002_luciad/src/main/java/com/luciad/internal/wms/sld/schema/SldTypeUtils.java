/*
 * A final class with only a private constructor; nothing can instantiate it.
 */
package com.luciad.internal.wms.sld.schema;

public final class SldTypeUtils {

	private SldTypeUtils() {
	}

}
