// Stand-in for the host toolkit's GML 3.1 geometry encoder configurer under its short name.
package com.luciad.internal.format.gml31.xml;

public class i extends Gml31GeometrySchemaConfigurer {
}
