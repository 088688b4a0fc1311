// Stand-in for the host toolkit's OGC transport (another name of it).
package com.luciad.ogc.c.a;

public interface t extends com.luciad.ogc.common.model.OgcTransport {
}
