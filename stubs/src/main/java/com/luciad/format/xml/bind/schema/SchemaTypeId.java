// Stand-in for the host toolkit's schema type identifier: a named XML schema type, or an anonymous one found by its element path.
package com.luciad.format.xml.bind.schema;

import java.util.Arrays;
import java.util.Objects;

import javax.xml.namespace.QName;

public class SchemaTypeId {

  private final QName fTypeName;
  private final QName fOwnerTypeName;
  private final QName[] fElementPath;
  private final Object fContext;

  protected SchemaTypeId(QName aTypeName, QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    fTypeName = aTypeName;
    fOwnerTypeName = aOwnerTypeName;
    fElementPath = aElementPath == null ? null : aElementPath.clone();
    fContext = aContext;
  }

  /** The anonymous type of the element at aElementPath, inside the type aOwnerTypeName (null: a global element). */
  public static SchemaTypeId anonymous(QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    return new SchemaTypeId(null, aOwnerTypeName, aElementPath, aContext);
  }

  public static SchemaTypeId forAnonymousType(QName aOwnerTypeName, QName[] aElementPath, Object aContext) {
    return anonymous(aOwnerTypeName, aElementPath, aContext);
  }

  public static SchemaTypeId named(QName aTypeName) {
    return new SchemaTypeId(aTypeName, null, null, null);
  }

  public static SchemaTypeId forTypeName(QName aTypeName) {
    return named(aTypeName);
  }

  /** The type name of a named type, else null. */
  public QName getTypeName() {
    return fTypeName;
  }

  public QName[] getElementPath() {
    return fElementPath == null ? null : fElementPath.clone();
  }

  @Override
  public boolean equals(Object aO) {
    if (!(aO instanceof SchemaTypeId)) {
      return false;
    }
    SchemaTypeId o = (SchemaTypeId) aO;
    return Objects.equals(fTypeName, o.fTypeName) && Objects.equals(fOwnerTypeName, o.fOwnerTypeName)
           && Arrays.equals(fElementPath, o.fElementPath);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fTypeName, fOwnerTypeName) * 31 + Arrays.hashCode(fElementPath);
  }

  @Override
  public String toString() {
    return fTypeName != null ? fTypeName.toString() : (fOwnerTypeName == null ? "" : fOwnerTypeName + "/") + Arrays.toString(fElementPath);
  }
}
