/*
 * Decodes an SLD document element into an SldDocument and picks the route from the element's
 * version attribute. For 1.1.0 the wrapped delegate unmarshals into a generic ILcdDataObject, and
 * a transformer from WmsDataModelTransformer converts it back to the SldDocument model through its
 * inverse; any mappings found in the context extend that transformer first. Any other version is
 * decoded with a second schema that is built on first use and kept in a field. unmarshalType, the
 * interface entry point, only casts and forwards to parseCapabilities.
 */
package com.luciad.wms.sld.xml;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.transformation.TLcdDataModelMapping;
import com.luciad.datamodel.transformation.TLcdTransformer;
import com.luciad.format.xml.bind.c;
import com.luciad.format.xml.bind.d;
import com.luciad.format.xml.bind.schema.aq;
import com.luciad.format.xml.bind.schema.as;
import com.luciad.format.xml.bind.schema.h;
import com.luciad.format.xml.bind.schema.p;
import com.luciad.internal.format.xml.bind.schema.Q;
import com.luciad.internal.ogc.i.b.g;
import com.luciad.internal.ogc.sld.e.A;
import com.luciad.wms.sld.model.SldDocument;

import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Wrapper {@link h} to be registered with the schema in
 * {@link WmsSchemaConfigurator}.
 *
 * <p>Documents with version 1.1.0 are decoded into a shared data model and then transformed.
 * Other versions are decoded with a dedicated schema.</p>
 *
 */
final class CapabilitiesDecoder implements h<SldDocument> {

  /**
   * Decoder for the same root element that yields a generic data object; WmsSchemaConfigurator
   * fetches it from the schema and hands it to this wrapper.
   */
  private final h<ILcdDataObject> delegate;
  /**
   * Null until the first document whose version is not 1.1.0, then reused for every later such
   * document.
   */
  private aq schema;

  CapabilitiesDecoder(h<ILcdDataObject> delegate) {
    this.delegate = delegate;
  }

  public SldDocument parseCapabilities(SldDocument aRootObject, XMLStreamReader aReader,
                                               c aContext) throws XMLStreamException {
    // getAttributeValue needs the reader on a start tag; a missing version attribute gives null
    // and so takes the else branch.
    if ("1.1.0".equals(aReader.getAttributeValue(null, "version"))) {
      // Parse using shared data model
      ILcdDataObject document = (ILcdDataObject) delegate.unmarshalType(aRootObject != null ? aRootObject : com.luciad.internal.ogc.sld.datamodel.SldDataModel.styledLayerDescriptorType.newInstance(),
                                                                                aReader, aContext);
      // A fresh transformer is built on each call, so mappings configured below apply to this
      // document only.
      TLcdTransformer transformer = WmsDataModelTransformer.createTransformer();
      List<TLcdDataModelMapping> mappings = (List<TLcdDataModelMapping>) aContext.a(g.class, d.lsf);
      // Extra mappings are optional; with none in the context the default transformer is used
      // unchanged.
      if (mappings != null) {
        for (TLcdDataModelMapping mapping : mappings) {
          mapping.configure(transformer);
        }
      }
      // The inverse direction turns the decoded data object into the SldDocument model.
      return (SldDocument) transformer.getInverse().transform(document);
    } else {
      // Other versions
      com.luciad.format.xml.bind.schema.a.k unmarshaller = new com.luciad.format.xml.bind.schema.a.k();
      // The configurators below run once; later calls skip straight to decoding with the cached
      // schema.
      if (schema == null) {
        as schemaSettings = new as();
        Q.b(schemaSettings, true);

        schema = new aq(unmarshaller, schemaSettings);
        new p().configureDecoder(schema);
        new com.luciad.format.xml.bind.a.b.a().configureDecoder(schema);
        new com.luciad.format.gml31.xml.h().configureDecoder(schema);
        new SldSchemaConfigurer().configureDecoder(schema);
        new com.luciad.ogc.b.c.c().configureDecoder(schema);
        new com.luciad.ogc.sld.c.e().configureDecoder(schema);
      }
      unmarshaller.c(schema);
      // Decodes with the schema's binding for the root element and the SldDocument class;
      // aRootObject is passed through as is, so it may be null.
      return (SldDocument) schema.bdG().f(A.LgM.bdW(),
                                                               SldDocument.class).unmarshalType(aRootObject, aReader, aContext);
    }
  }

  @Override
  public Object unmarshalType(Object aObject, XMLStreamReader aReader, c aContext) throws XMLStreamException {
    return parseCapabilities((SldDocument) aObject, aReader, aContext);
  }

}
