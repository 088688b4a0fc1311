// Stand-in for the host toolkit's reference to a schema type by name.
package com.luciad.format.xml.bind.schema;

import javax.xml.namespace.QName;

public final class SchemaTypeReference {

  private final QName fName;

  private SchemaTypeReference(QName aName) {
    fName = aName;
  }

  public static SchemaTypeReference forName(QName aName) {
    return new SchemaTypeReference(aName);
  }
}
