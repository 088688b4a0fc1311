// Stand-in for the host toolkit's default HTTP transport (another name of it).
package com.luciad.ogc.c.a;

public class W extends com.luciad.ogc.common.model.HttpTransport implements t {
}
