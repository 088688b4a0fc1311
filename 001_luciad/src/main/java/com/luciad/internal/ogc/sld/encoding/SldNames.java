/*
 * Holds the qualified name of the SLD root element in the SLD namespace; it cannot be
 * instantiated.
 */
package com.luciad.internal.ogc.sld.encoding;

import javax.xml.namespace.QName;

/**
 * Names of SLD elements.
 */
public final class SldNames {
  public static final QName STYLED_LAYER_DESCRIPTOR = new QName("http://www.opengis.net/sld", "StyledLayerDescriptor");

  private SldNames() {
  }
}
