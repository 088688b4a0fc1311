/*
 * Configures a schema-based decoder to read SLD StyledLayerDescriptor documents, choosing a
 * decoding path from the root's version attribute. configureDecoder adds the GML 3.1, OGC Filter
 * 1.1 and SLD 1.1 data models, maps the WMS namespace to a bundled schema, and registers an inner
 * unmarshaller for the StyledLayerDescriptor type that wraps the default one. For version "1.1.0"
 * the inner unmarshaller reads into an SLD 1.1 data object and converts it to the model class
 * through an inverse transformation. Any other version is handed to a fallback decoder that is
 * built on first use and then kept in the unmarshaller.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.transformation.TLcdDataModelMapping;
import com.luciad.datamodel.transformation.TLcdTransformer;
import com.luciad.format.gml31.model.TLcdGML31DataTypes;
import com.luciad.format.gml31.xml.TLcdGML31DecoderLibrary;
import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLTypeUnmarshaller;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedMapping;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataObjectSchemaHandler;
import com.luciad.format.xml.bind.xlink.xml.TLcdXLinkDecoderLibrary;
import com.luciad.internal.format.xml.TLinCachingEntityResolver;
import com.luciad.internal.format.xml.bind.schema.TLinXMLXSOMSchemaParserProvider;
import com.luciad.internal.ogc.filter.xml.TLinOGCFilter11DataTypes;
import com.luciad.internal.ogc.se.xml11.TLinSLDDataModelMappingAnnotation;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants;
import com.luciad.ogc.filter.xml.TLcdOGCFilterDecoderLibrary;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleDecoderLibrary;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class TLcdSLDStyledLayerDescriptorDecoderLibrary implements ILcdXMLSchemaBasedDecoderLibrary {

  @Override
  public void configureDecoder(TLcdXMLSchemaBasedDecoder aDecoder) {
    //Configure the GML 3.1 data model.
    aDecoder.configure(TLcdGML31DataTypes.getDataModel());
    //Configure the OGC Filter 1.1 data model.
    aDecoder.configure(TLinOGCFilter11DataTypes.getDataModelWithDirectMapping());
    //Map the SLD WMS namespace.
    aDecoder.getMapping().getSchemaLocations().put("http://www.opengis.net/wms", TLinCachingEntityResolver.getResourceAsURL("net/opengis/wms/1.3.0/sld_capabilities_1_3_0.xsd"));

    aDecoder.configure(TLinSLD11DataTypes.getDataModel());

    // Taken from the provider right after the SLD 1.1 model is configured, so the wrapper below
    // can delegate the raw 1.1 parsing to it.
    final ILcdXMLTypeUnmarshaller<ILcdDataObject> sldUnmarshaller = aDecoder.getTypeUnmarshallerProvider().getTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._StyledLayerDescriptor.getIdentifier(), ILcdDataObject.class);
    aDecoder.getTypeUnmarshallerProvider().registerTypeUnmarshaller(
        TLinSLDConstants.SLD.Type._StyledLayerDescriptor.getIdentifier(), TLcdSLDStyledLayerDescriptor.class, new StyledLayerDescriptorUnmarshaller(sldUnmarshaller)
    );

    aDecoder.registerNamespaceURI("http://www.opengis.net/sld");
  }

  private final static class StyledLayerDescriptorUnmarshaller implements ILcdXMLTypeUnmarshaller<TLcdSLDStyledLayerDescriptor> {

    private final ILcdXMLTypeUnmarshaller<ILcdDataObject> sldUnmarshaller;
    /**
     * Stays null until the first document whose version is not "1.1.0"; later such documents reuse
     * it.
     */
    private TLcdXMLSchemaBasedDecoder fallbackDecoder;

    private StyledLayerDescriptorUnmarshaller(ILcdXMLTypeUnmarshaller<ILcdDataObject> aSldUnmarshaller) {
      sldUnmarshaller = aSldUnmarshaller;
    }

    public TLcdSLDStyledLayerDescriptor unmarshal(TLcdSLDStyledLayerDescriptor aObject, XMLStreamReader aReader, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      // A null namespace matches the attribute by local name. A missing attribute yields null, so
      // it takes the fallback branch just like "1.0.0" does.
      String version = aReader.getAttributeValue(null, "version");
      if ("1.1.0".equals(version)) {
        // A fresh SLD 1.1 instance is always filled, as the supplied target is a model-class object.
        ILcdDataObject sld = (ILcdDataObject) sldUnmarshaller.unmarshalType(
            TLinSLD11DataTypes.StyledLayerDescriptor.newInstance(), aReader, aContext
        );
        TLcdTransformer sldTransformer = SuperTo11TransformerFactory.createSuperTo11Transformer();
        // Mappings are read from the global document scope; when none are stored, the transformer
        // is used as created.
        List<TLcdDataModelMapping> dataModelMappings = (List) aContext.get(TLinSLDDataModelMappingAnnotation.class, ILcdXMLDocumentContext.Scope.GLOBAL);
        if (dataModelMappings != null) {
          for (TLcdDataModelMapping mapping : dataModelMappings) {
            mapping.configure(sldTransformer);
          }
        }
        // The inverse direction turns the SLD 1.1 data object into the model class that callers of
        // this unmarshaller expect.
        return (TLcdSLDStyledLayerDescriptor) sldTransformer.getInverse().transform(sld);
      } else {
        //Create a decoder for the fallback version of this type and use that instead.
        TLcdXMLDataObjectSchemaHandler runtimeHandler = new TLcdXMLDataObjectSchemaHandler();
        if (fallbackDecoder == null) {
          TLcdXMLSchemaBasedMapping mapping = new TLcdXMLSchemaBasedMapping();
          // Lets schemas loaded while decoding be added to this mapping's schema pool.
          TLinXMLXSOMSchemaParserProvider.setAddToSchemaPoolAllowed(mapping, true);
          fallbackDecoder = new TLcdXMLSchemaBasedDecoder(runtimeHandler, mapping);
          // The fallback decoder is given built-in XML types, XLink, GML 3.1, SLD, OGC Filter and
          // feature type style support, independent of the decoder that owns this unmarshaller.
          new TLcdXMLBuiltInDecoderLibrary().configureDecoder(fallbackDecoder);
          new TLcdXLinkDecoderLibrary().configureDecoder(fallbackDecoder);
          new TLcdGML31DecoderLibrary().configureDecoder(fallbackDecoder);
          new SldDecoderLibrary().configureDecoder(fallbackDecoder);
          new TLcdOGCFilterDecoderLibrary().configureDecoder(fallbackDecoder);
          new TLcdSLDFeatureTypeStyleDecoderLibrary().configureDecoder(fallbackDecoder);
        }
        runtimeHandler.setDecoder(fallbackDecoder);
        // The fallback unmarshaller fills the supplied target object, unlike the 1.1.0 branch,
        // which starts from a fresh data object.
        return (TLcdSLDStyledLayerDescriptor) fallbackDecoder.getTypeUnmarshallerProvider().getTypeUnmarshaller(
            TLinSLDConstants.SLD.Type._StyledLayerDescriptor.getIdentifier(), TLcdSLDStyledLayerDescriptor.class
        ).unmarshalType(aObject, aReader, aContext);
      }
    }

    @Override
    public Object unmarshalType(Object o, XMLStreamReader reader, ILcdXMLDocumentContext context) throws XMLStreamException {
      // Bridges the untyped entry point to unmarshal; an argument that is not a
      // TLcdSLDStyledLayerDescriptor fails at this cast, while null passes through.
      return unmarshal((TLcdSLDStyledLayerDescriptor) o, reader, context);
    }
  }
}
