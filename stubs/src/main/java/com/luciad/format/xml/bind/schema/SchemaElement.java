// Stand-in for the host toolkit's XML schema element descriptor: identifier, type and substitution group head.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public class SchemaElement {

  private final SchemaElementId fId;
  private final SchemaType fType;
  private final SchemaElement fSubstitutionGroupHead;

  public SchemaElement(SchemaElementId aId, SchemaType aType, SchemaElement aSubstitutionGroupHead) {
    fId = aId;
    fType = aType;
    fSubstitutionGroupHead = aSubstitutionGroupHead;
  }

  public SchemaElementId getElementId() {
    return fId;
  }

  public QName getElementName() {
    return fId.getElementName();
  }

  public SchemaType getType() {
    return fType;
  }

  @Override
  public String toString() {
    return "SchemaElement[" + fId + " : " + fType + "]";
  }
}
