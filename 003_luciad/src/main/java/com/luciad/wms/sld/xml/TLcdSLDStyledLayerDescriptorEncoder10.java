package com.luciad.wms.sld.xml;

import com.luciad.format.gml3.adapter.TLcdGML3ElementAdapterProvider;
import com.luciad.format.gml3.name.TLcdGML3ElementNameProvider;
import com.luciad.format.xml.ILcdXMLPrefixMap;
import com.luciad.format.xml.TLcdXMLEncoder;
import com.luciad.format.xml.TLcdXMLPrefixMap;
import com.luciad.format.xml.schema.TLcdXMLCompositeElementAdapterProvider;
import com.luciad.format.xml.schema.TLcdXMLSchemaProvider;
import com.luciad.io.ILcdOutputStreamFactory;
import com.luciad.io.ILcdOutputStreamFactoryCapable;
import com.luciad.ogc.filter.xml.TLcdOGCFilterElementAdapterProvider11;
import com.luciad.ogc.sld.xml.TLcdSLDSchemaLocationsMap10;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;

import java.io.IOException;

/**
 * <p>
 * The SLD 1.0 encoder allows for configurable encoding of SLD's.
 * </p>
 *
 * <p>
 * To do a simple encode, with default settings:
 * <code>
 * <pre>
 * TLcdSLDStyledLayerDescriptorEncoder10 sldEncoder = new TLcdSLDStyledLayerDescriptorEncoder10();
 * sldEncoder.encodeStyledLayerDescriptor(aSldStyledLayerDescriptor, xmlFile);
 * </pre>
 * </code>
 * </p>
 *
 * <p>
 * Optional settings that can be configured are:<br>
 * - The default namespace<br>
 * - The prefix map, that maps URI's to prefixes and vice versa<br>
 * - The output stream factory<br>
 * </p>
 *
 * <p>
 * For version agnostic encoding, please use the {@link TLcdSLDStyledLayerDescriptorEncoder} instead.
 * </p>
 *
 * @deprecated use {@link TLcdSLDStyledLayerDescriptorEncoder} instead.
 */
@Deprecated
public class TLcdSLDStyledLayerDescriptorEncoder10 implements ILcdOutputStreamFactoryCapable {

  private TLcdXMLEncoder xmlEncoder;

  /**
   * Constructs an SLD encoder.
   */
  public TLcdSLDStyledLayerDescriptorEncoder10() {
    xmlEncoder = new TLcdXMLEncoder();

    // A single schema provider, built from the SLD 1.0 schema locations, is shared by the
    // composite and by all three namespace providers.
    TLcdSLDSchemaLocationsMap10 schema_location_map = new TLcdSLDSchemaLocationsMap10();
    TLcdXMLSchemaProvider schema_provider = new TLcdXMLSchemaProvider(schema_location_map);

    // The composite picks a provider by namespace URI. Each provider registered below is given the
    // composite itself as its typed adapter provider, so it can obtain adapters through the
    // composite for content in the other namespaces.
    TLcdXMLCompositeElementAdapterProvider composite_adapter_provider = new TLcdXMLCompositeElementAdapterProvider(schema_provider);
    composite_adapter_provider.registerElementAdapterProvider("http://www.opengis.net/gml", new TLcdGML3ElementAdapterProvider(schema_provider, new TLcdGML3ElementNameProvider(schema_provider), composite_adapter_provider));
    composite_adapter_provider.registerElementAdapterProvider("http://www.opengis.net/ogc", new TLcdOGCFilterElementAdapterProvider11(schema_provider, composite_adapter_provider));
    composite_adapter_provider.registerElementAdapterProvider("http://www.opengis.net/sld", new TLcdSLDStyledLayerDescriptorElementAdapterProvider10(schema_provider, composite_adapter_provider));
    xmlEncoder.setElementAdapterProvider(composite_adapter_provider);

    // Sets the prefix map for the encoded document
    TLcdXMLPrefixMap prefix_map = new TLcdXMLPrefixMap();
    // These prefixes match the three namespaces registered above, plus xlink, which has no adapter
    // provider of its own here. getPrefixMap documents the same four entries as the default, so
    // keep the two in step.
    prefix_map.addPrefix("http://www.opengis.net/gml", "gml");
    prefix_map.addPrefix("http://www.opengis.net/ogc", "ogc");
    prefix_map.addPrefix("http://www.opengis.net/sld", "sld");
    prefix_map.addPrefix("http://www.w3.org/1999/xlink", "xlink");
    // The SLD namespace is the default, as the setDefaultNamespace documentation states. Calling
    // setDefaultNamespace replaces this value.
    xmlEncoder.setDefaultNamespace("http://www.opengis.net/sld");
    xmlEncoder.setPrefixMap(prefix_map);
  }

  /**
   * Sets the prefix map for the encoded document.
   *
   * @param aPrefixMap the prefix map to be used during the encoding.
   * @see TLcdXMLEncoder#setPrefixMap(ILcdXMLPrefixMap)
   */
  public void setPrefixMap(ILcdXMLPrefixMap aPrefixMap) {
    // This replaces the whole map, including the four default entries. Nothing is merged here.
    xmlEncoder.setPrefixMap(aPrefixMap);
  }

  /**
   * Returns the prefix map of the encoder.
   * The default map used contains the entries:
   * <code>
   * <pre>
   * "http://www.opengis.net/gml" -> "gml"
   * "http://www.opengis.net/ogc" -> "ogc"
   * "http://www.opengis.net/sld" -> "sld"
   * "http://www.w3.org/1999/xlink" -> "xlink"
   * </pre>
   * </code>
   *
   * @return the current prefix map.
   * @see TLcdXMLEncoder#getPrefixMap()
   */
  public ILcdXMLPrefixMap getPrefixMap() {
    return xmlEncoder.getPrefixMap();
  }

  /**
   * Sets the default namespace. By default, this is the SLD namespace.
   *
   * @param aDefaultNamespace the new default namespace.
   * @see TLcdXMLEncoder#setDefaultNamespace(java.lang.String)
   */
  public void setDefaultNamespace(String aDefaultNamespace) {
    xmlEncoder.setDefaultNamespace(aDefaultNamespace);
  }

  /**
   * Returns the default namespace.
   *
   * @return the default namespace.
   * @see TLcdXMLEncoder#getDefaultNamespace()
   */
  public String getDefaultNamespace() {
    return xmlEncoder.getDefaultNamespace();
  }

  public void setOutputStreamFactory(ILcdOutputStreamFactory aILcdOutputStreamFactory) {
    xmlEncoder.setOutputStreamFactory(aILcdOutputStreamFactory);
  }

  public ILcdOutputStreamFactory getOutputStreamFactory() {
    return xmlEncoder.getOutputStreamFactory();
  }

  public void encodeStyledLayerDescriptor(TLcdSLDStyledLayerDescriptor aStyledLayerDescriptor, String aSourceName) throws IOException {
    // No version check is made here. The document is always encoded with the SLD 1.0 adapter
    // providers set up in the constructor, whatever getVersion() returns.
    xmlEncoder.encodeXML(aStyledLayerDescriptor, aSourceName);
  }
}
