/*
 * Reads SLD documents by building element writers and element readers, registering each under an
 * element name, and wiring the readers into an XML reader that loads a location. The constructor
 * fills encoderRegistry first from four sources in turn, then decoderRegistry from four more.
 * Every reader factory receives both registries and the shared type context. registerDecoder and
 * registerEncoder add to those same registry objects after construction, and the getters return
 * the registries themselves rather than copies.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.xml.K;
import com.luciad.format.xml.b.A;
import com.luciad.format.xml.b.B;
import com.luciad.format.xml.b.i;
import com.luciad.format.xml.b.k;
import com.luciad.format.xml.n;
import com.luciad.format.xml.r;
import com.luciad.format.xml.s;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.b;
import com.luciad.wms.sld.model.SldDocument;

import java.io.IOException;

/**
 * Reader for SLD documents.
 */
@Deprecated
public class WmsCapabilitiesReader implements b {

  /**
   * Performs the reads; it is given the types and the decoder registry at the end of the
   * constructor.
   */
  private final com.luciad.format.xml.v capabilitiesReader;

  /**
   * Element readers keyed by element name, in most cases together with alternate names.
   */
  private final A decoderRegistry;
  private final B encoderRegistry;
  /**
   * Type context built from the SLD types and shared by both registries and every reader factory.
   */
  private final com.luciad.format.xml.b.v typeContext;

  public WmsCapabilitiesReader() {
    // Types.
    com.luciad.ogc.sld.c.n types = new com.luciad.ogc.sld.c.n();

    // Element writers.
    typeContext = new com.luciad.format.xml.b.v(types);
    // Writers are registered first because every reader factory below is handed encoderRegistry.
    encoderRegistry = new B(typeContext);
    // Each source is walked by index from 0 up to its count, and the parser for each entry is
    // registered under that entry's name; this GML source supplies no alternate names.
    for (int i = 0; i < com.luciad.format.gml3.factory.d.abb(); i++) {
      K name = com.luciad.format.gml3.factory.d.hU(i);
      r parser = com.luciad.format.gml3.factory.d.a(name);
      encoderRegistry.a(name, parser);
    }

    // Same pattern, except that each entry also carries alternate names that are registered with
    // it.
    for (int i = 0; i < com.luciad.ogc.b.c.l.abb(); i++) {
      K name = com.luciad.ogc.b.c.l.hU(i);
      K[] names = com.luciad.ogc.b.c.l.OS(i);
      r parser = com.luciad.ogc.b.c.l.e(name, names);
      encoderRegistry.a(name, names, parser);
    }

    for (int i = 0; i < com.luciad.ogc.sld.c.l.abb(); i++) {
      K name = com.luciad.ogc.sld.c.l.hU(i);
      K[] names = com.luciad.ogc.sld.c.l.OS(i);
      r parser = com.luciad.ogc.sld.c.l.e(name, names);
      encoderRegistry.a(name, names, parser);
    }

    for (int i = 0; i < SldReaderRegistry.size(); i++) {
      K name = SldReaderRegistry.getNameAt(i);
      K[] names = SldReaderRegistry.getNamesAt(i);
      r parser = SldReaderRegistry.createParser(name, names);
      encoderRegistry.a(name, names, parser);
    }


    // Element readers.
    decoderRegistry = new A(typeContext);
    // Each reader factory gets the registry it is being added to, together with encoderRegistry
    // and typeContext.
    for (int i = 0; i < com.luciad.format.gml3.d.a.abb(); i++) {
      K name = com.luciad.format.gml3.d.a.hU(i);
      n parser = com.luciad.format.gml3.d.a.a(name, decoderRegistry,
                                                                          encoderRegistry, typeContext);
      decoderRegistry.a(name, parser);
    }

    // Same pattern, with alternate names taken from OS for each entry.
    for (int i = 0; i < com.luciad.ogc.b.c.m.abb(); i++) {
      K name = com.luciad.ogc.b.c.m.hU(i);
      n parser = com.luciad.ogc.b.c.m.
          a(name, com.luciad.ogc.b.c.m.OS(i), decoderRegistry,
            encoderRegistry, typeContext);
      decoderRegistry.a(name, parser);
    }

    for (int i = 0; i < com.luciad.ogc.sld.c.g.abb(); i++) {
      K name = com.luciad.ogc.sld.c.g.hU(i);
      K[] names = com.luciad.ogc.sld.c.g.OS(i);
      n parser = com.luciad.ogc.sld.c.g.a(name, names,
                                                                                decoderRegistry,
                                                                                encoderRegistry,
                                                                                typeContext);
      decoderRegistry.a(name, names, parser);
    }

    // SLD element parsers from this package are registered last, after the library sources.
    for (int i = 0; i < SldElementParsers.size(); i++) {
      K name = SldElementParsers.getNameAt(i);
      K[] names = SldElementParsers.getNamesAt(i);
      n parser = SldElementParsers.parse(name, names, decoderRegistry,
              encoderRegistry, typeContext);
      decoderRegistry.a(name, names, parser);
    }

    // Created only once both registries are complete.
    capabilitiesReader = new com.luciad.format.xml.v();

    capabilitiesReader.a(types);
    com.luciad.format.xml.v reader = capabilitiesReader;

    // The reader gets the decoder registry; encoderRegistry is not handed to it directly.
    reader.a(decoderRegistry);
  }

  @Override
  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    capabilitiesReader.setInputStreamFactory(aInputStreamFactory);
  }

  @Override
  public ILcdInputStreamFactory getInputStreamFactory() {
    return capabilitiesReader.getInputStreamFactory();
  }

  public SldDocument readCapabilities(String aLocation)
      throws IOException {
    // The result is cast, so a location whose root does not decode to an SldDocument throws
    // ClassCastException; I/O failures surface as IOException.
    return (SldDocument) capabilitiesReader.sR(aLocation);
  }

  Object readDocument(String aLocation)
      throws IOException {
    // Same read without the cast, for callers in this package that accept any root object.
    return capabilitiesReader.sR(aLocation);
  }

  /**
   * Adds a reader after construction, into the registry that was given to the XML reader.
   */
  public void registerDecoder(K name, K[] properties,
                                                             n parser) {
    decoderRegistry.a(name, properties, parser);
  }

  public void registerEncoder(K name, K[] properties,
                                                             r writer) {
    encoderRegistry.a(name, properties, writer);
  }

  /**
   * Returns the registry itself, so registrations made through it affect this reader.
   */
  public k getUnmarshallers() {
    return decoderRegistry;
  }

  public s getMarshallers() {
    return encoderRegistry;
  }

  public i getContext() {
    return typeContext;
  }

}
