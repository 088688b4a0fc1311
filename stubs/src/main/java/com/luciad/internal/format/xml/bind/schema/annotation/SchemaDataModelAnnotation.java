// Stand-in for the host toolkit's marker annotation: the data model is bound to an XML schema.
package com.luciad.internal.format.xml.bind.schema.annotation;

import com.luciad.datamodel.ILcdAnnotation;

public class SchemaDataModelAnnotation implements ILcdAnnotation {
}
