// Stand-in for the host toolkit's schema element descriptor under its short name.
package com.luciad.format.xml.bind.schema;

public class az extends SchemaElement {

  public az(SchemaElementId aId, SchemaType aType, SchemaElement aSubstitutionGroupHead) {
    super(aId, aType, aSubstitutionGroupHead);
  }
}
