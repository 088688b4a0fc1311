// Stand-in for the host toolkit's OGC DCP type (another name of the operation endpoint).
package com.luciad.ogc.c.a;

public class I extends com.luciad.ogc.client.common.OperationEndpoint {
}
