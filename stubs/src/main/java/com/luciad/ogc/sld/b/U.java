// Stand-in for the host toolkit's SLD feature type style under its short name (the host draws with it; here it is carried as a value).
package com.luciad.ogc.sld.b;

public class U {
}
