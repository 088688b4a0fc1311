// Stand-in for the host toolkit's operation description (another name of the OGC operation).
package com.luciad.ogc.common.model;

public class OperationDescription extends OgcOperation {
}
