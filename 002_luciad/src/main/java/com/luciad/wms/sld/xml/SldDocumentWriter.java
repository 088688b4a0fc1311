/*
 * Writes SldDocument objects, choosing a path by the version string. A 1.1.0 document is
 * transformed through the WMS data model transformer and handed to the marshaller given at
 * construction. Any other version, including a null one, is written with an SLD 1.0 encoder
 * context that is built on the first such call and kept for later calls. marshal is the library
 * entry point and casts to ILcdDataObject before delegating.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.format.gml31.xml.Gml31SchemaConfigurer;
import com.luciad.format.xml.bind.XmlBindingContext;
import com.luciad.format.xml.bind.XmlMarshaller;
import com.luciad.format.xml.bind.schema.BuiltInSchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaBindingFactory;
import com.luciad.format.xml.bind.schema.SchemaConfigurer;
import com.luciad.format.xml.bind.schema.SchemaEncoderContext;
import com.luciad.format.xml.bind.support.types.CoreTypesSchemaConfigurer;
import com.luciad.internal.format.gml31.xml.Gml31GeometrySchemaConfigurer;
import com.luciad.internal.format.xml.bind.schema.SchemaBindingDefaults;
import com.luciad.internal.ogc.sld.binding.SldTypes;
import com.luciad.ogc.filter.xml.FilterSchemaConfigurer;
import com.luciad.ogc.sld.xml.SldSchemaConfigurer;
import com.luciad.wms.sld.model.SldDocument;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

final class SldDocumentWriter implements XmlMarshaller<ILcdDataObject> {

  /**
   * Marshaller for the SLD 1.1 StyledLayerDescriptor type, supplied by Sld11SchemaConfigurer.
   */
  private final XmlMarshaller<? super ILcdDataObject> marshaller;
  /**
   * Stays null until the first non-1.1.0 document is written.
   */
  private SchemaEncoderContext schemaContext;

  SldDocumentWriter(XmlMarshaller<? super ILcdDataObject> marshaller) {
    this.marshaller = marshaller;
  }

  public void writeDocument( ILcdDataObject document, javax.xml.stream.XMLStreamWriter aWriter, XmlBindingContext aContext ) throws XMLStreamException {
    // Version 1.1.0 documents are transformed and written by the given marshaller,
    // other versions by a lazily created SLD 1.0 encoder context.
    if ( "1.1.0".equals(((SldDocument) document).getVersion()) ) {
      // The transformed object replaces the local variable, so the delegate marshaller only sees
      // the converted form.
      document = (ILcdDataObject) WmsDataModelTransformer.createTransformer().transform(document);
      marshaller.marshal( document, aWriter, aContext );
    } else {
      // Set in every binding context, so each document names the 1.0 schema.
      SchemaEncoderContext.getSchemaLocations(aContext).put(SldConstants.SLD_NS, "http://schemas.opengis.net/sld/1.0.0/StyledLayerDescriptor.xsd");
      if (schemaContext == null) {
        // Starts with the built-in, filter, core and GML configurers the SLD content refers to,
        // and ends with the SLD 1.0 element encoders from Sld10SchemaConfigurer.
        List<SchemaConfigurer> configurers = new ArrayList<SchemaConfigurer>();
        configurers.add(new BuiltInSchemaConfigurer());
        configurers.add(new FilterSchemaConfigurer());
        configurers.add(new CoreTypesSchemaConfigurer());
        configurers.add(new Gml31SchemaConfigurer());
        configurers.add(new Gml31GeometrySchemaConfigurer());
        configurers.add(new SldSchemaConfigurer());
        configurers.add(new Sld10SchemaConfigurer());

        SchemaBindingFactory bindingFactory = new SchemaBindingFactory();
        // Applies the default binding settings, with the flag set to true, before the context is
        // built.
        SchemaBindingDefaults.configure(bindingFactory, true);
        schemaContext = new SchemaEncoderContext(configurers, bindingFactory);
      }

      // The cached context supplies the encoder, but the caller's binding context is passed on, so
      // the 1.0 schema location set above takes effect.
      schemaContext.getMarshallerLibrary()
          .getMarshaller(SldTypes.STYLED_LAYER_DESCRIPTOR.getTypeName(), SldDocument.class)
          .marshal((SldDocument) document, aWriter, aContext);
    }
  }

  @Override
  public void marshal( Object aObject, javax.xml.stream.XMLStreamWriter aWriter, XmlBindingContext aContext ) throws XMLStreamException {
    writeDocument( (ILcdDataObject) aObject, aWriter, aContext );
  }
}
