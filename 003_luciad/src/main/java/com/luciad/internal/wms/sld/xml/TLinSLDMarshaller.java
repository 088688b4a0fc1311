/*
 * Serializes a styled layer descriptor to a UTF-8 XML string, using one encoder that is shared
 * across calls and guarded by the class lock.
 */
package com.luciad.internal.wms.sld.xml;

import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class TLinSLDMarshaller {

  /**
   * Created lazily on first use and read or written only inside the class-level synchronized
   * block.
   */
  private static TLcdSLDStyledLayerDescriptorEncoder cachedEncoder;

  private TLinSLDMarshaller() {
  }

  /**
   * Converts the style of a {@link TLcdSLDStyledLayerDescriptor} into its corresponding XML string.
   *
   * @param aStyledLayerDescriptor the {@link TLcdSLDStyledLayerDescriptor} to be converted.
   * @return the XML encoded symbology.
   */
  public static String sldToString( TLcdSLDStyledLayerDescriptor aStyledLayerDescriptor ) {
    // A null descriptor yields an empty string rather than an exception.
    if ( aStyledLayerDescriptor == null ) {
      return "";
    }

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
      // Every destination the encoder asks for resolves to this call's own buffer, so the
      // destination name passed below is ignored.
      ILcdOutputStreamFactory outputStreamFactory = aDestination -> baos;
      // The lock covers setting the stream factory and encoding together, so a concurrent call
      // cannot redirect output into another caller's buffer.
      synchronized ( TLinSLDMarshaller.class ) {
        if ( cachedEncoder == null ) {
          cachedEncoder = new TLcdSLDStyledLayerDescriptorEncoder();
        }
        cachedEncoder.setOutputStreamFactory( outputStreamFactory );
        cachedEncoder.encodeStyledLayerDescriptor( aStyledLayerDescriptor, "string" );
      }
      return baos.toString( StandardCharsets.UTF_8.name() );
    } catch ( IOException e ) {
      // IOException is rethrown unchecked, so callers see a RuntimeException instead of a checked
      // exception.
      throw new RuntimeException( "Failed to encode StyledLayerDescriptor object.", e );
    }

  }

}
