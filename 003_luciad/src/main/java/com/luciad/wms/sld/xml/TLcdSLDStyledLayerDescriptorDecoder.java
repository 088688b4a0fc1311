package com.luciad.wms.sld.xml;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.gml31.xml.TLcdGML31DecoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.internal.ogc.sld.model.ILinSLDDataModelProvider;
import com.luciad.internal.ogc.sld.xml.TLinSLDXMLSchemaBasedCodecUtil;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.ILcdInputStreamFactoryCapable;
import com.luciad.io.TLcdInputStreamFactory;
import com.luciad.ogc.filter.xml.TLcdOGCFilterDecoderLibrary;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * A decoder to decode styled layer descriptors in XML.
 * This decoder will throw an exception if another type of object was loaded
 * by the stream factory.
 */
public class TLcdSLDStyledLayerDescriptorDecoder implements ILcdInputStreamFactoryCapable {

  /**
   * One schema-based decoder per instance, built once and reused for every decode call.
   */
  private TLcdXMLSchemaBasedDecoder decoder;

  private static TLcdXMLSchemaBasedDecoder createDecoder() {
    // Collects the SLD data models and pairs them with the Filter, GML 3.1 and SLD decoder
    // libraries for the combined decoder.
    List<TLcdDataModel> dataModelList = ILinSLDDataModelProvider.collectSLDDataModels();
    List<ILcdXMLSchemaBasedDecoderLibrary> libraries = new ArrayList<>();
    libraries.add(new TLcdOGCFilterDecoderLibrary());
    libraries.add(new TLcdGML31DecoderLibrary());
    libraries.add(new TLcdSLDStyledLayerDescriptorDecoderLibrary());
    return TLinSLDXMLSchemaBasedCodecUtil.createDecoder(libraries, dataModelList);
  }

  /**
   * Installs a default TLcdInputStreamFactory, so decoding works even if setInputStreamFactory is
   * never called.
   */
  public TLcdSLDStyledLayerDescriptorDecoder() {
    this.decoder = createDecoder();
    decoder.setInputStreamFactory(new TLcdInputStreamFactory());
  }

  /**
   * Sets the {@link ILcdInputStreamFactory input stream factory} to read the
   * data source.
   *
   * @param aInputStreamFactory the input stream factory.
   */
  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    decoder.setInputStreamFactory(aInputStreamFactory);
  }

  /**
   * Returns the {@link ILcdInputStreamFactory input stream factory} that is used to read the data source.
   *
   * @return the used input stream factory.
   */
  public ILcdInputStreamFactory getInputStreamFactory() {
    return decoder.getInputStreamFactory();
  }

  /**
   * Decodes the styled layer descriptor. The data source is retrieved using the input stream factory
   * from the given source name.
   *
   * @param aSourceName a name identifying the data source.
   *
   * @return the decoded styled layer descriptor.
   *
   * @throws IOException in case of errors in reading the source.
   */
  public TLcdSLDStyledLayerDescriptor decodeStyledLayerDescriptor(String aSourceName) throws IOException {
    // Any root element can be decoded here; the type is checked only after decoding.
    Object result;
    try {
      result = decoder.decode(aSourceName);
    } catch (XMLStreamException e) {
      // Wraps XML parse errors in an IOException that keeps the original as its cause, so callers
      // only need to handle IOException.
      throw new IOException(e.getMessage(), e);
    }
    if (result instanceof TLcdSLDStyledLayerDescriptor) {
      return (TLcdSLDStyledLayerDescriptor) result;
    }
    // A document whose root decodes to anything other than a styled layer descriptor gives an
    // IllegalArgumentException, not an IOException.
    throw new IllegalArgumentException("The root element is not a valid feature type style.");
  }

}
