/*
 * Encodes a TLcdSLDStyledLayerDescriptor as XML through one schema-based encoder, which the
 * constructor builds from a fixed list of encoder libraries and keeps for the object's lifetime.
 * The output stream factory accessors pass straight through to that encoder. Each encode call
 * writes the object as the root StyledLayerDescriptor element under the given source name. The
 * choice between SLD 1.0 and 1.1 output is made inside the marshaller that the last library in the
 * list registers, not in this class.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.gml31.xml.TLcdGML31EncoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedMapping;
import com.luciad.format.xml.bind.xlink.xml.TLcdXLinkEncoderLibrary;
import com.luciad.internal.format.gml31.xml.TLinGML31GeometryExportEncoderLibrary;
import com.luciad.internal.format.xml.bind.schema.TLinXMLXSOMSchemaParserProvider;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.io.ILcdOutputStreamFactoryCapable;
import com.luciad.ogc.filter.xml.TLcdOGCFilterEncoderLibrary;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleEncoderLibrary;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * <p>
 * The SLD encoder allows for encoding of SLD 1.0 or 1.1, depending on the document version
 * ({@link TLcdSLDStyledLayerDescriptor#getVersion()}).
 * </p>
 */
public class TLcdSLDStyledLayerDescriptorEncoder implements ILcdOutputStreamFactoryCapable {

  private static TLcdXMLSchemaBasedEncoder createSchemaBasedEncoder() {
    // Each library configures the shared encoder with the marshallers for one vocabulary: built-in
    // XSD types, OGC filter, XLink, GML 3.1 and its geometry export, feature type styles and
    // finally the version-sensitive SLD document.
    List<ILcdXMLSchemaBasedEncoderLibrary> libraries = new ArrayList<ILcdXMLSchemaBasedEncoderLibrary>();
    libraries.add(new TLcdXMLBuiltInEncoderLibrary());
    libraries.add(new TLcdOGCFilterEncoderLibrary());
    libraries.add(new TLcdXLinkEncoderLibrary());
    libraries.add(new TLcdGML31EncoderLibrary());
    libraries.add(new TLinGML31GeometryExportEncoderLibrary());
    libraries.add(new TLcdSLDFeatureTypeStyleEncoderLibrary());
    libraries.add(new TLcdSLDStyledLayerDescriptorEncoderLibrary());

    //allow schemas to be added to the schema pool
    TLcdXMLSchemaBasedMapping mapping = new TLcdXMLSchemaBasedMapping();
    TLinXMLXSOMSchemaParserProvider.setAddToSchemaPoolAllowed(mapping, true);

    return new TLcdXMLSchemaBasedEncoder(libraries, mapping);

  }

  /**
   * Set once in the constructor and never replaced, so a factory set through the accessors stays
   * in effect for every later encode call.
   */
  private TLcdXMLSchemaBasedEncoder schemaEncoder;

  /**
   * Constructs a SLD encoder. The encoding is version (SLD 1.0 or 1.1) sensitive.
   */
  public TLcdSLDStyledLayerDescriptorEncoder() {
    schemaEncoder = createSchemaBasedEncoder();
  }

  /**
   * Delegates to the inner encoder; there is no copy of the factory kept here.
   */
  public void setOutputStreamFactory(ILcdOutputStreamFactory aOutputStreamFactory) {
    this.schemaEncoder.setOutputStreamFactory(aOutputStreamFactory);
  }

  public ILcdOutputStreamFactory getOutputStreamFactory() {
    return schemaEncoder.getOutputStreamFactory();
  }

  public void encodeStyledLayerDescriptor(TLcdSLDStyledLayerDescriptor aStyledLayerDescriptor, String aSourceName) throws IOException {

    try {
      // A fresh document context is created per call, so a schema location that the SLD 1.0 path
      // puts into the context for one document does not carry over into the next.
      schemaEncoder.encode(aStyledLayerDescriptor, TLinSLDConstants.SLD.Name.StyledLayerDescriptor, aSourceName, schemaEncoder.createDocumentContext());
    } catch (XMLStreamException e) {
      // The message and the original cause are both kept, so callers only need to handle
      // IOException.
      throw new IOException(e.getMessage(), e);
    }
  }
}
