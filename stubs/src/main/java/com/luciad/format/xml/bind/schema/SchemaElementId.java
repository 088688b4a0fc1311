// Stand-in for the host toolkit's schema element identifier: a global element, or a local one inside a named type.
package com.luciad.format.xml.bind.schema;

import java.util.Arrays;
import java.util.Objects;

import javax.xml.namespace.QName;

public class SchemaElementId {

  private final QName fOwnerTypeName;
  private final QName[] fPath;

  protected SchemaElementId(QName aOwnerTypeName, QName[] aPath) {
    fOwnerTypeName = aOwnerTypeName;
    fPath = aPath.clone();
  }

  public static SchemaElementId global(QName aName) {
    return new SchemaElementId(null, new QName[]{aName});
  }

  public static SchemaElementId forName(QName aName) {
    return global(aName);
  }

  /** The element at aPath inside the type aOwnerTypeName. */
  public static SchemaElementId local(QName aOwnerTypeName, QName[] aPath) {
    return new SchemaElementId(aOwnerTypeName, aPath);
  }

  /** The element's own name: the last name of its path. */
  public QName getElementName() {
    return fPath[fPath.length - 1];
  }

  @Override
  public boolean equals(Object aO) {
    return aO instanceof SchemaElementId && Objects.equals(fOwnerTypeName, ((SchemaElementId) aO).fOwnerTypeName)
           && Arrays.equals(fPath, ((SchemaElementId) aO).fPath);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(fOwnerTypeName) * 31 + Arrays.hashCode(fPath);
  }

  @Override
  public String toString() {
    return (fOwnerTypeName == null ? "" : fOwnerTypeName + "/") + Arrays.toString(fPath);
  }
}
