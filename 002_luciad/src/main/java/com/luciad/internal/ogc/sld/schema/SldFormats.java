package com.luciad.internal.ogc.sld.schema;

/**
 * Five fixed format strings, held in a class that cannot be instantiated from outside.
 */
public final class SldFormats {
  public static final String formatXml = "XML";
  public static final String formatInImage = "INIMAGE";
  public static final String formatBlank = "BLANK";
  public static final String formatWfs = "WFS";
  public static final String formatWcs = "WCS";

  private SldFormats() {

  }
}
