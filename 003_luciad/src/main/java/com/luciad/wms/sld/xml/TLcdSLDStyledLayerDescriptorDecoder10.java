/*
 * Builds a decoder for SLD 1.0 styled layer descriptor documents. It wires a schema provider, a
 * typed object factory provider and a typed element reader provider together, then gives the
 * reader provider to an XML decoder. The constructor fills both providers from four libraries
 * each: GML 3, OGC Filter 1.1, feature type style 1.0 and styled layer descriptor 1.0. Object
 * factories are registered before the reader provider exists, because every element reader is
 * created with the object factory provider. The register methods and getters expose the same
 * provider instances, so later additions take part in every following decode.
 */
package com.luciad.wms.sld.xml;

import com.luciad.format.gml3.factory.TLcdGML3ObjectFactoryLibrary;
import com.luciad.format.gml3.reader.TLcdGML3ElementReaderLibrary;
import com.luciad.format.xml.ILcdXMLElementReader;
import com.luciad.format.xml.ILcdXMLObjectFactory;
import com.luciad.format.xml.ILcdXMLObjectFactoryProvider;
import com.luciad.format.xml.TLcdXMLDecoder;
import com.luciad.format.xml.TLcdXMLName;
import com.luciad.format.xml.schema.ILcdXMLSchemaProvider;
import com.luciad.format.xml.schema.ILcdXMLTypedElementReaderProvider;
import com.luciad.format.xml.schema.TLcdXMLSchemaProvider;
import com.luciad.format.xml.schema.TLcdXMLTypedElementReaderProvider;
import com.luciad.format.xml.schema.TLcdXMLTypedObjectFactoryProvider;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.io.ILcdInputStreamFactoryCapable;
import com.luciad.ogc.filter.xml.TLcdOGCFilterObjectFactoryLibrary11;
import com.luciad.ogc.filter.xml.TLcdOGCFilterReaderLibrary11;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleElementReaderLibrary10;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleObjectFactoryLibrary10;
import com.luciad.ogc.sld.xml.TLcdSLDSchemaLocationsMap10;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.io.IOException;

/**
 * A decoder to decode styled layer descriptors in XML.
 * This decoder will throw an exception if another type of object was loaded
 * by the stream factory.
 * @deprecated use {@link TLcdSLDStyledLayerDescriptorDecoder} instead.
 */
@Deprecated
public class TLcdSLDStyledLayerDescriptorDecoder10 implements ILcdInputStreamFactoryCapable {

  /**
   * Drives the actual parsing; the input stream factory accessors and both decode methods delegate
   * to it.
   */
  private final TLcdXMLDecoder xmlDecoder;
  /**
   * Holds readers keyed by XML type and, for some registrations, element names. Each reader built
   * in the constructor receives this same provider, so it can look up readers for nested elements.
   */
  private final TLcdXMLTypedElementReaderProvider elementReaderProvider;
  private final TLcdXMLTypedObjectFactoryProvider objectFactoryProvider;
  private final TLcdXMLSchemaProvider schemaProvider;

  public TLcdSLDStyledLayerDescriptorDecoder10() {
    // One schema locations map feeds both the schema provider and the XML decoder, so both resolve
    // namespaces to the same schemas.
    TLcdSLDSchemaLocationsMap10 schemaLocationsMap = new TLcdSLDSchemaLocationsMap10();
    schemaProvider = new TLcdXMLSchemaProvider(schemaLocationsMap);
    objectFactoryProvider = new TLcdXMLTypedObjectFactoryProvider(schemaProvider);
    // GML 3 factories are registered by type name alone, while the three libraries below also pass
    // the element names of each entry.
    for(int i=0; i<TLcdGML3ObjectFactoryLibrary.getXMLTypeCount(); i++) {
      TLcdXMLName xmlName = TLcdGML3ObjectFactoryLibrary.getXMLType(i);
      ILcdXMLObjectFactory objectFactory = TLcdGML3ObjectFactoryLibrary.createObjectFactory(xmlName);
      objectFactoryProvider.registerFactory(xmlName, objectFactory);
    }
    for(int i=0; i<TLcdOGCFilterObjectFactoryLibrary11.getXMLTypeCount(); i++) {
      TLcdXMLName xmlType = TLcdOGCFilterObjectFactoryLibrary11.getXMLType(i);
      TLcdXMLName[] xmlElementNames = TLcdOGCFilterObjectFactoryLibrary11.getXMLElementNames(i);
      ILcdXMLObjectFactory objectFactory = TLcdOGCFilterObjectFactoryLibrary11.createObjectFactory(xmlType, xmlElementNames);
      objectFactoryProvider.registerFactory(xmlType, xmlElementNames, objectFactory);
    }
    for(int i=0; i<TLcdSLDFeatureTypeStyleObjectFactoryLibrary10.getXMLTypeCount(); i++) {
      TLcdXMLName xmlType = TLcdSLDFeatureTypeStyleObjectFactoryLibrary10.getXMLType(i);
      TLcdXMLName[] xmlElementNames = TLcdSLDFeatureTypeStyleObjectFactoryLibrary10.getXMLElementNames(i);
      ILcdXMLObjectFactory objectFactory = TLcdSLDFeatureTypeStyleObjectFactoryLibrary10.createObjectFactory(xmlType, xmlElementNames);
      objectFactoryProvider.registerFactory(xmlType, xmlElementNames, objectFactory);
    }
    for(int i=0; i<TLcdSLDStyledLayerDescriptorObjectFactoryLibrary10.getXMLTypeCount(); i++) {
      TLcdXMLName xmlType = TLcdSLDStyledLayerDescriptorObjectFactoryLibrary10.getXMLType(i);
      TLcdXMLName[] xmlElementNames = TLcdSLDStyledLayerDescriptorObjectFactoryLibrary10.getXMLElementNames(i);
      ILcdXMLObjectFactory objectFactory = TLcdSLDStyledLayerDescriptorObjectFactoryLibrary10.createObjectFactory(xmlType, xmlElementNames);
      objectFactoryProvider.registerFactory(xmlType, xmlElementNames, objectFactory);
    }
    // Created only after all factories are registered, since every reader below receives the
    // finished object factory provider together with this provider and the schema provider.
    elementReaderProvider = new TLcdXMLTypedElementReaderProvider(schemaProvider);
    for(int i=0; i<TLcdGML3ElementReaderLibrary.getXMLTypeCount(); i++) {
      TLcdXMLName xmlName = TLcdGML3ElementReaderLibrary.getXMLType(i);
      ILcdXMLElementReader elementReader = TLcdGML3ElementReaderLibrary.createElementReader(xmlName, elementReaderProvider, objectFactoryProvider, schemaProvider);
      elementReaderProvider.registerReader(xmlName, elementReader);
    }
    // Filter readers are registered by type name only; their element names are passed to the
    // reader itself, not to the provider.
    for(int i=0; i<TLcdOGCFilterReaderLibrary11.getXMLTypeCount(); i++) {
      TLcdXMLName xmlType = TLcdOGCFilterReaderLibrary11.getXMLType(i);
      TLcdXMLName[] xmlElementNames = TLcdOGCFilterReaderLibrary11.getXMLElementNames(i);
      ILcdXMLElementReader elementReader = TLcdOGCFilterReaderLibrary11.createElementReader(xmlType, xmlElementNames, elementReaderProvider, objectFactoryProvider, schemaProvider);
      elementReaderProvider.registerReader(xmlType, elementReader);
    }
    for(int i=0; i<TLcdSLDFeatureTypeStyleElementReaderLibrary10.getXMLTypeCount(); i++) {
      TLcdXMLName xmlType = TLcdSLDFeatureTypeStyleElementReaderLibrary10.getXMLType(i);
      TLcdXMLName[] xmlElementNames = TLcdSLDFeatureTypeStyleElementReaderLibrary10.getXMLElementNames(i);
      ILcdXMLElementReader elementReader = TLcdSLDFeatureTypeStyleElementReaderLibrary10.createElementReader(xmlType, xmlElementNames, elementReaderProvider, objectFactoryProvider, schemaProvider);
      elementReaderProvider.registerReader(xmlType, xmlElementNames, elementReader);
    }
    for(int i=0; i<TLcdSLDStyledLayerDescriptorReaderLibrary10.getXMLTypeCount(); i++) {
      TLcdXMLName xmlType = TLcdSLDStyledLayerDescriptorReaderLibrary10.getXMLType(i);
      TLcdXMLName[] xmlElementNames = TLcdSLDStyledLayerDescriptorReaderLibrary10.getXMLElementNames(i);
      ILcdXMLElementReader elementReader = TLcdSLDStyledLayerDescriptorReaderLibrary10.createElementReader(xmlType, xmlElementNames, elementReaderProvider, objectFactoryProvider, schemaProvider);
      elementReaderProvider.registerReader(xmlType, xmlElementNames, elementReader);
    }
    // Built last so that it receives a reader provider that already holds every library's readers.
    xmlDecoder = new TLcdXMLDecoder();
    xmlDecoder.setSchemaLocationsMap(schemaLocationsMap);
    xmlDecoder.setElementReaderProvider(elementReaderProvider);
  }

  /**
   * Sets the {@link ILcdInputStreamFactory input stream factory} to read the
   * data source.
   * @param aInputStreamFactory the input stream factory.
   */
  public void setInputStreamFactory(ILcdInputStreamFactory aInputStreamFactory) {
    // Only changes the decoder's stream factory, so it applies to decode calls made after this
    // point.
    xmlDecoder.setInputStreamFactory(aInputStreamFactory);
  }

  /**
   * Returns the {@link ILcdInputStreamFactory input stream factory}
   * that is used to read the data source.
   * @return the used input stream factory.
   */
  public ILcdInputStreamFactory getInputStreamFactory() {
    return xmlDecoder.getInputStreamFactory();
  }

  /**
   * Decodes the styled layer descriptor. The data source is retrieved using the input stream factory
   * from the given source name.
   * @param aSourceName a name identifying the data source.
   * @return the decoded styled layer descriptor.
   * @throws IOException in case of errors in reading the source.
   */
  public TLcdSLDStyledLayerDescriptor decodeStyledLayerDescriptor(String aSourceName) throws IOException {
    // If the root element decodes to any other type, this cast throws a ClassCastException instead
    // of returning it.
    return (TLcdSLDStyledLayerDescriptor) xmlDecoder.decodeXML(aSourceName);
  }

  /**
   * Same decode without the cast, for package callers that accept whatever root object comes back.
   */
  Object decode(String aSourceName) throws IOException {
    return xmlDecoder.decodeXML(aSourceName);
  }

  /**
   * The decoder holds this provider, so a reader added here is used from the next decode on,
   * alongside or over the ones from the constructor.
   */
  public void registerReader(TLcdXMLName aXMLName,TLcdXMLName[] aTLcdXMLNames,ILcdXMLElementReader aILcdXMLElementReader) {
    elementReaderProvider.registerReader(aXMLName, aTLcdXMLNames, aILcdXMLElementReader);
  }

  public void registerFactory(TLcdXMLName aXMLName, TLcdXMLName[] aTLcdXMLNames, ILcdXMLObjectFactory aILcdXMLObjectFactory) {
    objectFactoryProvider.registerFactory(aXMLName, aTLcdXMLNames, aILcdXMLObjectFactory);
  }

  /**
   * Returns the live provider held in the field, so changes made through it reach the decoder.
   */
  public ILcdXMLTypedElementReaderProvider getTypedElementReaderProvider() {
    return elementReaderProvider;
  }

  public ILcdXMLObjectFactoryProvider getTypedObjectFactoryProvider() {
    return objectFactoryProvider;
  }

  public ILcdXMLSchemaProvider getSchemaProvider() {
    return schemaProvider;
  }
}
