/*
 * Prepares an encoder context for SLD 1.1 output. It adds the filter and SLD data models, then
 * wraps the library's existing marshaller for the StyledLayerDescriptor type in one
 * SldDocumentWriter. That writer is registered under three keys. The WMS format name is mapped to
 * the default simple type, and the 1.1 schema location is recorded.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.format.xml.bind.MarshallerLibrary;
import com.luciad.format.xml.bind.XmlMarshaller;
import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.format.xml.bind.schema.SchemaTypeMapping;
import com.luciad.format.xml.bind.schema.SchemaTypeReference;
import com.luciad.format.xml.bind.schema.SchemaTypes;
import com.luciad.internal.ogc.filter.model.FilterDataModel;
import com.luciad.internal.ogc.sld.binding.SldElementNames;
import com.luciad.internal.ogc.sld.binding.SldTypes;
import com.luciad.internal.ogc.sld.datamodel.SldDataModel;
import com.luciad.internal.wms.schema.WmsQNames;
import com.luciad.wms.sld.model.SldDocument;

import javax.xml.namespace.QName;

/**
 * This class is responsible for registering all elements
 * used when writing SLD 1.1 documents.
 */
public class Sld11SchemaConfigurer implements SchemaConfigurer {

  public void configureEncoder(SchemaEncoderContext aContext) {
    configureMappings(aContext, aContext.getMarshallerLibrary());
    
    // Maps the WMS Format name to the default simple type, with no extra mapping argument.
    aContext.getTypeMapping().getSimpleTypeMappings().add(
      new SchemaTypeMapping(
          SchemaTypeReference.forName(WmsQNames.FORMAT),
          SchemaTypes.DEFAULT_TYPE,
          null
      )
    );
  }

  private void configureMappings(SchemaEncoderContext aContext, MarshallerLibrary aMappings) {
    aContext.addDataModel(FilterDataModel.createDataModel());
    aContext.addDataModel(SldDataModel.getDataModel());
    XmlMarshaller marshaller = aContext.getMarshallerLibrary().getMarshaller(SldTypes.STYLED_LAYER_DESCRIPTOR.getTypeName(), ILcdDataObject.class);
    // A single writer instance serves all three registrations below; it sends 1.1.0 documents to
    // the marshaller found above.
    SldDocumentWriter documentWriter = new SldDocumentWriter(marshaller);
    aMappings.registerMarshaller(
      SldElementNames.STYLED_LAYER_DESCRIPTOR, 
      SldDocument.class, 
      documentWriter
    );
    // Same local name, but in the namespace named by the WMS SLD data model. Documents keyed that
    // way reach the same writer.
    aMappings.registerMarshaller(
      new QName(com.luciad.wms.sld.model.SldDataModel.getDataModel().getName(), SldElementNames.STYLED_LAYER_DESCRIPTOR.getLocalPart()),
        SldDocument.class,
        documentWriter
    );
    // Keyed by ILcdDataObject, so generic data objects under the SLD element name also pass
    // through the version check in SldDocumentWriter.
    aMappings.registerMarshaller(
      SldElementNames.STYLED_LAYER_DESCRIPTOR, 
      ILcdDataObject.class, 
      documentWriter
    );
    
    // This location is set on the shared encoder context; SldDocumentWriter overrides it per
    // binding context for non-1.1.0 documents.
    aContext.registerSchemaLocation(SldConstants.SLD_NS, SldConstants.SLD_PREFIX, "http://schemas.opengis.net/sld/1.1.0/StyledLayerDescriptor.xsd");
  }
}
