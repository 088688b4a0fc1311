// Stand-in for the host toolkit's schema binding settings under its short name.
package com.luciad.format.xml.bind.schema;

public class as extends SchemaBindingFactory {
}
