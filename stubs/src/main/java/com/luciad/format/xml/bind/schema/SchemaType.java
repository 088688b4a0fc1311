// Stand-in for the host toolkit's XML schema type descriptor: an identifier and an optional base type.
package com.luciad.format.xml.bind.schema;

public class SchemaType {

  private final SchemaTypeId fId;
  private final SchemaType fBaseType;

  public SchemaType(SchemaTypeId aId, SchemaType aBaseType) {
    fId = aId;
    fBaseType = aBaseType;
  }

  public SchemaTypeId getTypeId() {
    return fId;
  }

  @Override
  public boolean equals(Object aO) {
    return aO instanceof SchemaType && fId.equals(((SchemaType) aO).fId);
  }

  @Override
  public int hashCode() {
    return fId.hashCode();
  }

  @Override
  public String toString() {
    return "SchemaType[" + fId + (fBaseType == null ? "" : " : " + fBaseType) + "]";
  }
}
