// Stand-in for the host toolkit's schema context (another name of the binder registry).
package com.luciad.format.xml.bind.schema;

public class SchemaContext extends SchemaSet {
}
