// Stand-in for the host toolkit's schema type descriptor under the name ElementSchema (path and base type).
package com.luciad.format.xml.bind.schema;

public class ElementSchema extends SchemaType {

  public ElementSchema(ElementPath aPath, SchemaType aBaseType) {
    super(aPath, aBaseType);
  }
}
