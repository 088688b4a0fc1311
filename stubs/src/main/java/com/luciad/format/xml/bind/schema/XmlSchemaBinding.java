// Stand-in for the host toolkit's schema binding provider under the name XmlSchemaBinding.
package com.luciad.format.xml.bind.schema;

public interface XmlSchemaBinding extends SchemaBindingProvider {
}
