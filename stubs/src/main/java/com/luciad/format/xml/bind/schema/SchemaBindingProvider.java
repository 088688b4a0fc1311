// Stand-in for the host toolkit's schema binding provider: what a data model offers the XML binding for its schema.
package com.luciad.format.xml.bind.schema;

public interface SchemaBindingProvider {
}
