// Stand-in for the host toolkit's schema mapping configurator: adds class and element mappings.
package com.luciad.format.xml.bind.schema;

public interface SchemaMappingConfigurator {
}
