package com.luciad.internal.wms.b.b;

import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Writes a styled layer descriptor as XML text.
 */
public final class a {
  private a() {
  }

  /**
   * The descriptor as XML text, or null for a null descriptor.
   */
  public static String a(TLcdSLDStyledLayerDescriptor aDescriptor) {
    if (aDescriptor == null) {
      return null;
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    TLcdSLDStyledLayerDescriptorEncoder encoder = new TLcdSLDStyledLayerDescriptorEncoder();
    encoder.setOutputStreamFactory(aName -> out);
    try {
      encoder.encodeStyledLayerDescriptor(aDescriptor, "sld");
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return new String(out.toByteArray(), StandardCharsets.UTF_8);
  }
}
