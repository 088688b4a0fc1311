// Stand-in for the host toolkit's decoder schema context (readable name; the short name aq implements it).
package com.luciad.format.xml.bind.schema;

public interface SchemaDecoderContext {
}
