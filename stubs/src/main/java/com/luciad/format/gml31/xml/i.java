// Stand-in for the host toolkit's GML 3.1 encoder configurer under its short name.
package com.luciad.format.gml31.xml;

public class i extends Gml31SchemaConfigurer {
}
