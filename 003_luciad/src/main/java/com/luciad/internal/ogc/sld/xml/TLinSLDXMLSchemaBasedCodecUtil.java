package com.luciad.internal.ogc.sld.xml;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.xlink.xml.TLcdXLinkDecoderLibrary;

import java.util.List;

/**
 * Creates schema-based decoders for SLD documents.
 */
public final class TLinSLDXMLSchemaBasedCodecUtil {

  private TLinSLDXMLSchemaBasedCodecUtil() {
  }

  /**
   * Creates a decoder with the built-in and XLink libraries, then the given libraries, then the
   * given data models.
   *
   * @param aLibraries  the decoder libraries, applied in order
   * @param aDataModels the data models to configure, in order
   * @return the configured decoder
   */
  public static TLcdXMLSchemaBasedDecoder createDecoder( List<ILcdXMLSchemaBasedDecoderLibrary> aLibraries, List<TLcdDataModel> aDataModels ) {
    TLcdXMLSchemaBasedDecoder decoder = new TLcdXMLSchemaBasedDecoder();
    new TLcdXMLBuiltInDecoderLibrary().configureDecoder( decoder );
    new TLcdXLinkDecoderLibrary().configureDecoder( decoder );
    for ( ILcdXMLSchemaBasedDecoderLibrary library : aLibraries ) {
      library.configureDecoder( decoder );
    }
    for ( TLcdDataModel dataModel : aDataModels ) {
      decoder.configure( dataModel );
    }
    return decoder;
  }
}
