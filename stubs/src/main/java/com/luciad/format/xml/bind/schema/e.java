// Stand-in for the host toolkit's schema binding provider under its short name.
package com.luciad.format.xml.bind.schema;

public interface e extends SchemaBindingProvider {
}
