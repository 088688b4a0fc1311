// Stand-in for the host toolkit's legacy element parser descriptor (the parser factories are its subtypes).
package com.luciad.internal.ogc.util.registry;

public interface ElementParserDescriptor {
}
