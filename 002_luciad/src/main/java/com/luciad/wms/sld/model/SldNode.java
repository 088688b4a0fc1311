package com.luciad.wms.sld.model;

/**
 * Marker interface.
 */
interface SldNode {
}
