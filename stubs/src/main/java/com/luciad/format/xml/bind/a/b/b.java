// Stand-in for the host toolkit's core types encoder configurer under its short name.
package com.luciad.format.xml.bind.a.b;

import com.luciad.format.xml.bind.support.types.CoreTypesSchemaConfigurer;

public class b extends CoreTypesSchemaConfigurer {
}
