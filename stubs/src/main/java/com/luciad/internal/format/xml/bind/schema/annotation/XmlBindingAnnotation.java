// Stand-in for the host toolkit's schema-bound marker annotation under the name XmlBindingAnnotation.
package com.luciad.internal.format.xml.bind.schema.annotation;

public class XmlBindingAnnotation extends SchemaDataModelAnnotation {
}
