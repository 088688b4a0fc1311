// Stand-in for the host toolkit's SLD style encoder configurer under its short name.
package com.luciad.ogc.sld.c;

import com.luciad.ogc.sld.xml.SldSchemaConfigurer;

public class k extends SldSchemaConfigurer {
}
