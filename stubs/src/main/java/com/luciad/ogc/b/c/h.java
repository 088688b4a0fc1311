// Stand-in for the host toolkit's filter encoder configurer under its short name.
package com.luciad.ogc.b.c;

import com.luciad.ogc.filter.xml.FilterSchemaConfigurer;

public class h extends FilterSchemaConfigurer {
}
