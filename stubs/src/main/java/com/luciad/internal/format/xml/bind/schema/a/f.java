// Stand-in for the host toolkit's schema-bound marker annotation under its short name.
package com.luciad.internal.format.xml.bind.schema.a;

import com.luciad.internal.format.xml.bind.schema.annotation.SchemaDataModelAnnotation;

public class f extends SchemaDataModelAnnotation {
}
