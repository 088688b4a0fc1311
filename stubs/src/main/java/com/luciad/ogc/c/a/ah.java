// Stand-in for the host toolkit's capabilities operation (another name of the OGC operation).
package com.luciad.ogc.c.a;

public class ah extends com.luciad.ogc.common.model.OperationDescription {
}
