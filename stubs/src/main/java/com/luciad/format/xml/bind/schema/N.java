// Stand-in for the host toolkit's built-in types encoder configurer under its short name.
package com.luciad.format.xml.bind.schema;

public class N extends BuiltInSchemaConfigurer {
}
