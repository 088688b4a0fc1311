package com.luciad.internal.wms.binding.support;

import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads a styled layer descriptor from XML text.
 */
public final class StyledLayerDescriptorParser {
  private StyledLayerDescriptorParser() {
  }

  /**
   * The descriptor the text holds, or null for null or blank text.
   */
  public static TLcdSLDStyledLayerDescriptor parse(String aText) {
    if (aText == null || aText.trim().isEmpty()) {
      return null;
    }
    final byte[] bytes = aText.getBytes(StandardCharsets.UTF_8);
    TLcdSLDStyledLayerDescriptorDecoder decoder = new TLcdSLDStyledLayerDescriptorDecoder();
    decoder.setInputStreamFactory(aName -> new ByteArrayInputStream(bytes));
    try {
      return decoder.decodeStyledLayerDescriptor("sld");
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
