// Stand-in for the host toolkit's marker annotation "add this model's schema to the schema pool" (no pool here).
package com.luciad.internal.format.xml.bind.schema.dataobject;

public class TLinXMLAddToSchemaPoolAnnotation {
}
