// Stand-in for the host toolkit's schema type helper under the name DataObjectTypes.
package com.luciad.format.xml.bind.schema.util;

public class DataObjectTypes extends SchemaTypeUtil {
}
