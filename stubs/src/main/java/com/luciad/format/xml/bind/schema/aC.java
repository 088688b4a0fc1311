// Stand-in for the host toolkit's schema type descriptor under its short name.
package com.luciad.format.xml.bind.schema;

public class aC extends SchemaType {

  public aC(SchemaTypeId aId, SchemaType aBaseType) {
    super(aId, aBaseType);
  }
}
