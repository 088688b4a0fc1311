/*
 * Configures a schema-based encoder so that SLD documents are written as 1.1 or 1.0, depending on
 * their version string. configureEncoder loads the OGC filter 1.1 and SLD 1.1 data models, wraps
 * the model's own StyledLayerDescriptor marshaller in a dispatching marshaller, registers the
 * dispatcher under three keys, and adds the WMS Format element as an xsd:string element. The
 * dispatcher transforms documents whose version is "1.1.0" and passes them to the wrapped 1.1
 * marshaller. Any other version, null included, goes to a second encoder that is built on first
 * use from the nested 1.0 library, and that encoder writes into the same writer and document
 * context.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.format.gml31.xml.TLcdGML31EncoderLibrary;
import com.luciad.format.xml.bind.ILcdXMLDocumentContext;
import com.luciad.format.xml.bind.ILcdXMLMarshaller;
import com.luciad.format.xml.bind.TLcdXMLMarshallerProvider;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInConstants;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedMapping;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElement;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaElementIdentifier;
import com.luciad.format.xml.bind.schema.TLcdXMLTypeMarshallerProvider;
import com.luciad.format.xml.bind.xlink.xml.TLcdXLinkEncoderLibrary;
import com.luciad.internal.format.gml31.xml.TLinGML31GeometryExportEncoderLibrary;
import com.luciad.internal.format.xml.bind.schema.TLinXMLXSOMSchemaParserProvider;
import com.luciad.internal.ogc.filter.xml.TLinOGCFilter11DataTypes;
import com.luciad.internal.ogc.sld.model11.TLinSLD11DataTypes;
import com.luciad.internal.ogc.sld.xml.TLinSLDConstants.SLD;
import com.luciad.internal.ogc.xml.TLinOGCBasicTypeMarshaller;
import com.luciad.internal.wms.sld.xml.SldSchemaMappingLibrary;
import com.luciad.internal.wms.xml.TLinWMSConstants.WMS;
import com.luciad.ogc.filter.xml.TLcdOGCFilterEncoderLibrary;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleEncoderLibrary;
import com.luciad.wms.sld.model.TLcdSLDDataTypes;
import com.luciad.wms.sld.model.TLcdSLDExtent;
import com.luciad.wms.sld.model.TLcdSLDFeatureTypeConstraint;
import com.luciad.wms.sld.model.TLcdSLDLayerFeatureConstraints;
import com.luciad.wms.sld.model.TLcdSLDNamedLayer;
import com.luciad.wms.sld.model.TLcdSLDNamedStyle;
import com.luciad.wms.sld.model.TLcdSLDRemoteOWS;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.model.TLcdSLDUserLayer;
import com.luciad.wms.sld.model.TLcdSLDUserStyle;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * <p>
 * {@link ILcdXMLSchemaBasedEncoderLibrary} for encoding Styled Layer Descriptor documents.
 * SLD 1.0 and SLD 1.1 are supported.
 * </p>
 * <p>
 * The SLD 1.0 or 1.1 format to be encoded is determined by the {@link TLcdSLDStyledLayerDescriptor#getVersion() document version}.
 * </p>
 */
public class TLcdSLDStyledLayerDescriptorEncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
  /**
   * Holds no state; all the work happens when the encoder calls configureEncoder with itself.
   */
  public TLcdSLDStyledLayerDescriptorEncoderLibrary() {
  }

  public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {

    // Uses the encoder's own marshaller provider, so the registrations below take effect in the
    // encoder that is being configured.
    registerSldMarshallers(aEncoder, aEncoder.getMarshallerProvider());

    //register the WMS Format element as a string element
    TLcdXMLSchemaElementIdentifier format = TLcdXMLSchemaElementIdentifier.newGlobalElementInstance(WMS.Name.Format);
    TLcdXMLSchemaElement formatSchemaElement = new TLcdXMLSchemaElement(format, TLcdXMLBuiltInConstants.XSD.Type.string, null);
    // Registered in the encoder's schema set, so a Format element is written as plain string
    // content.
    aEncoder.getMapping().getSchemaSet().registerElement(formatSchemaElement);
  }

  /**
   * Registers the SLD marshallers on the given marshaller provider.
   *
   * @param aContext   the encoder for configuring the marshallers
   * @param aProvider  a marshaller provider, can be configured with sld marshallers
   */
  private void registerSldMarshallers(TLcdXMLSchemaBasedEncoder aContext, TLcdXMLMarshallerProvider aProvider) {

    // The filter and SLD 1.1 data models are configured first, so the lookup below can fetch the
    // encoder's marshaller for the SLD 1.1 StyledLayerDescriptor element.
    aContext.configure(TLinOGCFilter11DataTypes.getDataModelWithDirectMapping());
    aContext.configure(TLinSLD11DataTypes.getDataModel());

    // Fetched before the registrations below, so the wrapper delegates to the data-model
    // marshaller and never to itself.
    ILcdXMLMarshaller<? super ILcdDataObject> sldMarshaller = aContext.getMarshallerProvider().getMarshaller(SLD.Elem._StyledLayerDescriptor.getIdentifier(), ILcdDataObject.class);
    StyledLayerDescriptorMarshaller styledLayerDescriptorMarshaller = new StyledLayerDescriptorMarshaller(sldMarshaller);

    aProvider.registerMarshaller(SLD.Name.StyledLayerDescriptor, TLcdSLDStyledLayerDescriptor.class, styledLayerDescriptorMarshaller);

    //register also by the name of the data model
    aProvider.registerMarshaller(new QName(TLcdSLDDataTypes.getDataModel().getName(), SLD.Name.StyledLayerDescriptor.getLocalPart()), TLcdSLDStyledLayerDescriptor.class, styledLayerDescriptorMarshaller);

    // The same dispatcher is also registered for generic data objects under the SLD element name.
    aProvider.registerMarshaller(SLD.Name.StyledLayerDescriptor, ILcdDataObject.class, styledLayerDescriptorMarshaller);

    // Sets the 1.1 schema location as the default; the 1.0 path overrides it per document.
    aContext.registerNamespaceURI("http://www.opengis.net/sld", "sld", "http://schemas.opengis.net/sld/1.1.0/StyledLayerDescriptor.xsd");
  }

  /**
   * Marshals a {@link TLcdSLDStyledLayerDescriptor} as SLD 1.1 when its version is "1.1.0", and as SLD 1.0 otherwise.
   */
  private static final class StyledLayerDescriptorMarshaller implements ILcdXMLMarshaller<ILcdDataObject> {
    /**
     * The SLD 1.1 marshaller that was captured at configuration time; it is used only for "1.1.0"
     * documents.
     */
    private final ILcdXMLMarshaller<? super ILcdDataObject> sldMarshaller;

    /**
     * Stays null until the first document that is not 1.1 is written; after that, this marshaller
     * instance reuses it for every later 1.0 document.
     */
    private TLcdXMLSchemaBasedEncoder fallbackEncoder;

    private StyledLayerDescriptorMarshaller(ILcdXMLMarshaller<? super ILcdDataObject> aSldMarshaller) {
      sldMarshaller = aSldMarshaller;
    }

    /**
     * Dispatches on an exact string match: "1.1.0" takes the 1.1 path, while "1.0.0", "1.1" or a
     * null version all take the 1.0 path.
     */
    public void writeStyledLayerDescriptor(ILcdDataObject aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      TLcdSLDStyledLayerDescriptor sld = ((TLcdSLDStyledLayerDescriptor) aObject);
      String version = sld.getVersion();
      if ("1.1.0".equals(version)) {
        // The object is converted to the 1.1 model before marshalling, and the result of the
        // transform replaces aObject for the call that follows.
        aObject = (ILcdDataObject) SuperTo11TransformerFactory.createSuperTo11Transformer().transform(aObject);
        sldMarshaller.marshal(aObject, aWriter, aContext);
      } else {
        // Replaces the 1.1 schema location registered in configureEncoder, but only within this
        // document's context.
        TLcdXMLSchemaBasedEncoder.getSchemaLocations(aContext).put("http://www.opengis.net/sld", "http://schemas.opengis.net/sld/1.0.0/StyledLayerDescriptor.xsd");
        // lazily create an encoder for SLD 1.0
        if (fallbackEncoder == null) {
          // The same library list as TLcdSLDStyledLayerDescriptorEncoder, except for the last
          // entry, which registers the SLD 1.0 type marshallers in place of this dispatcher.
          List<ILcdXMLSchemaBasedEncoderLibrary> libraries = new ArrayList<ILcdXMLSchemaBasedEncoderLibrary>();
          libraries.add(new TLcdXMLBuiltInEncoderLibrary());
          libraries.add(new TLcdOGCFilterEncoderLibrary());
          libraries.add(new TLcdXLinkEncoderLibrary());
          libraries.add(new TLcdGML31EncoderLibrary());
          libraries.add(new TLinGML31GeometryExportEncoderLibrary());
          libraries.add(new TLcdSLDFeatureTypeStyleEncoderLibrary());
          libraries.add(new Version10EncoderLibrary());

          //allow schemas to be added to the schema pool
          TLcdXMLSchemaBasedMapping mapping = new TLcdXMLSchemaBasedMapping();
          TLinXMLXSOMSchemaParserProvider.setAddToSchemaPoolAllowed(mapping, true);
          fallbackEncoder = new TLcdXMLSchemaBasedEncoder(libraries, mapping);
        }
        TLcdXMLMarshallerProvider marshaller_provider = fallbackEncoder.getMarshallerProvider();
        // The marshaller comes from the fallback encoder, but it is given the caller's writer and
        // context, so the 1.0 output lands in the same stream with the schema location set above.
        ILcdXMLMarshaller<? super TLcdSLDStyledLayerDescriptor> marshaller = marshaller_provider.getMarshaller(SLD.Elem._StyledLayerDescriptor.getIdentifier(), TLcdSLDStyledLayerDescriptor.class);
        marshaller.marshal((TLcdSLDStyledLayerDescriptor) aObject, aWriter, aContext);
      }
    }

    @Override
    public void marshal(Object aObject, XMLStreamWriter aWriter, ILcdXMLDocumentContext aContext) throws XMLStreamException {
      // Casts without a check; the dispatcher relies on the marshaller provider only handing it
      // SLD document objects.
      writeStyledLayerDescriptor((ILcdDataObject) aObject, aWriter, aContext);
    }
  }

  /**
   * Registers the type marshallers needed for SLD 1.0 encoding.
   */
  private static final class Version10EncoderLibrary implements ILcdXMLSchemaBasedEncoderLibrary {
    /**
     * The mapping is configured before the type marshallers are registered, and the namespace is
     * then bound to the SLD 1.0 schema location.
     */
    public void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder) {
      new SldSchemaMappingLibrary().configureMapping(aEncoder.getMapping());
      registerTypeMarshallers(aEncoder, aEncoder.getTypeMarshallerProvider());
      aEncoder.registerNamespaceURI("http://www.opengis.net/sld", "sld", "http://schemas.opengis.net/sld/1.0.0/StyledLayerDescriptor.xsd");
    }

    private void registerTypeMarshallers(TLcdXMLSchemaBasedEncoder aContext, TLcdXMLTypeMarshallerProvider aProvider) {
      // Each type marshaller receives the encoder, which it keeps for encoding its child content.
      aProvider.registerTypeMarshaller(SLD.Type._UserLayer.getIdentifier(), TLcdSLDUserLayer.class, new UserLayerMarshaller(aContext));
      aProvider.registerTypeMarshaller(SLD.Type._UserStyle.getIdentifier(), TLcdSLDUserStyle.class, new UserStyleMarshaller(aContext));
      aProvider.registerTypeMarshaller(SLD.Type._NamedStyle.getIdentifier(), TLcdSLDNamedStyle.class, new NamedStyleMarshaller(aContext));
      aProvider.registerTypeMarshaller(SLD.Type._LayerFeatureConstraints.getIdentifier(), TLcdSLDLayerFeatureConstraints.class, new LayerFeatureConstraintsMarshaller(aContext));
      // The package-level StyledLayerDescriptorMarshaller is named in full because the nested
      // class of the same name in this file would otherwise shadow it.
      aProvider.registerTypeMarshaller(SLD.Type._StyledLayerDescriptor.getIdentifier(), TLcdSLDStyledLayerDescriptor.class, new com.luciad.wms.sld.xml.StyledLayerDescriptorMarshaller(aContext));
      aProvider.registerTypeMarshaller(SLD.Type._RemoteOWS.getIdentifier(), TLcdSLDRemoteOWS.class, new RemoteOWSMarshaller(aContext));
      aProvider.registerTypeMarshaller(SLD.Type._NamedLayer.getIdentifier(), TLcdSLDNamedLayer.class, new NamedLayerMarshaller(aContext));
      aProvider.registerTypeMarshaller(SLD.Type._Extent.getIdentifier(), TLcdSLDExtent.class, new ExtentMarshaller(aContext));
      aProvider.registerTypeMarshaller(SLD.Type._FeatureTypeConstraint.getIdentifier(), TLcdSLDFeatureTypeConstraint.class, new FeatureTypeConstraintMarshaller(aContext));

      // The IsDefault element is written as a Boolean basic value.
      TLinOGCBasicTypeMarshaller.registerBasicTypeMarshaller(aContext, SLD.Elem._IsDefault, Boolean.class);

      // Registers a type object factory for the SLD document type with the
      // TLcdSLDStyledLayerDescriptor model class.
      aContext.getMapping().getTypeObjectFactoryProvider().registerTypeObjectFactory(SLD.Type._StyledLayerDescriptor.getIdentifier(), TLcdSLDStyledLayerDescriptor.class, null);
    }
  }

}
