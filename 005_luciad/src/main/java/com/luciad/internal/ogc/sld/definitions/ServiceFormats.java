/*
 * String constants for service format tokens; each value is the upper-case text of its field name
 * before Format.
 */
package com.luciad.internal.ogc.sld.definitions;

public final class ServiceFormats {
  public static final String wfsFormat = "WFS";
  public static final String wcsFormat = "WCS";
  public static final String xmlFormat = "XML";
  public static final String inImageFormat = "INIMAGE";
  public static final String blankFormat = "BLANK";

  private ServiceFormats() {
  }
}
