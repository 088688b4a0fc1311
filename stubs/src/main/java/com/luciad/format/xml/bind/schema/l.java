// Stand-in for the host toolkit's built-in simple types under their short names: lty string, lub integer, ltD double, lug anyType.
package com.luciad.format.xml.bind.schema;

public final class l {

  public static final SchemaType lty = BuiltInTypes.stringType;
  public static final SchemaType lub = BuiltInTypes.integerType;
  public static final SchemaType ltD = BuiltInTypes.doubleType;
  public static final SchemaType lug = BuiltInTypes.anyType;

  private l() {
  }
}
