// Stand-in for the host toolkit's schema set: the registry of element binders (see aq).
package com.luciad.format.xml.bind.schema;

public class SchemaSet {
}
