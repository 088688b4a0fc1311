// Stand-in for the host toolkit's schema binding provider under the name SchemaAnnotationHandler.
package com.luciad.format.xml.bind.schema;

public interface SchemaAnnotationHandler extends SchemaBindingProvider {
}
