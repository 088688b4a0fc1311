// Stand-in for the host toolkit's encoder helper: simple-typed values are written as text by the encoders, so a
// simple type needs no encoder of its own.
package com.luciad.internal.ogc.encoding;

import com.luciad.format.xml.bind.schema.SchemaEncoderContext;

public final class EncoderSupport {

  private EncoderSupport() {
  }

  public static void registerSimpleTypeEncoder(SchemaEncoderContext aContext, Object aType, Class<?> aClass) {
  }
}
