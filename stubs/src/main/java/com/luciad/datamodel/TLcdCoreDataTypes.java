// Stand-in for the host toolkit's core data types: primitive Java value types plus the generic object and data-object types.
package com.luciad.datamodel;

public final class TLcdCoreDataTypes {

  private static final TLcdDataModel CORE = create();

  /**
   * This stub defines seven core types; the toolkit's class also has others, such as INTEGER_TYPE
   * and FLOAT_TYPE.
   */
  public static final TLcdDataType STRING_TYPE = CORE.getDeclaredType("String");
  public static final TLcdDataType BOOLEAN_TYPE = CORE.getDeclaredType("Boolean");
  public static final TLcdDataType DOUBLE_TYPE = CORE.getDeclaredType("Double");
  public static final TLcdDataType LONG_TYPE = CORE.getDeclaredType("Long");
  public static final TLcdDataType BYTE_ARRAY_TYPE = CORE.getDeclaredType("ByteArray");
  public static final TLcdDataType OBJECT_TYPE = CORE.getDeclaredType("Object");
  public static final TLcdDataType DATA_OBJECT_TYPE = CORE.getDeclaredType("DataObject");

  private TLcdCoreDataTypes() {
  }

  public static TLcdDataModel getDataModel() {
    return CORE;
  }

  private static TLcdDataModel create() {
    TLcdDataModelBuilder b = new TLcdDataModelBuilder("urn:standin:datamodel:core");
    b.typeBuilder("String").primitive(true).instanceClass(String.class);
    b.typeBuilder("Boolean").primitive(true).instanceClass(Boolean.class);
    b.typeBuilder("Double").primitive(true).instanceClass(Double.class);
    b.typeBuilder("Long").primitive(true).instanceClass(Long.class);
    b.typeBuilder("ByteArray").primitive(true).instanceClass(byte[].class);
    b.typeBuilder("Object").primitive(true).instanceClass(Object.class);
    b.typeBuilder("DataObject").abstractType(true).instanceClass(ILcdDataObject.class);
    return b.createDataModel();
  }
}
