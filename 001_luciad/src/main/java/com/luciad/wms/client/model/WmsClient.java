package com.luciad.wms.client.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.gml31.model.Gml31DataModel;
import com.luciad.format.gml31.xml.Gml31Configurator;
import com.luciad.format.xml.bind.core.config.CoreContextConfigurator;
import com.luciad.format.xml.bind.core.config.CoreDataModelConfigurator;
import com.luciad.format.xml.bind.schema.SchemaConfiguration;
import com.luciad.format.xml.bind.schema.XmlDataModelBuilder;
import com.luciad.format.xml.bind.schema.XmlSchemaConfigurator;
import com.luciad.format.xml.bind.schema.XmlSchemaContext;
import com.luciad.format.xml.bind.schema.XmlSchemaDataModelConfigurator;
import com.luciad.format.xml.bind.schema.xsd.XsdSchemaProvider;
import com.luciad.format.xml.resolver.SchemaEntityResolver;
import com.luciad.internal.format.common.model.CommonDataModel;
import com.luciad.internal.format.gml31.xml.Gml31ExtensionConfigurator;
import com.luciad.internal.format.xml.XmlResources;
import com.luciad.internal.format.xml.bind.schema.SchemaConfigurationSupport;
import com.luciad.internal.format.xml.bind.schema.SchemaLoader;
import com.luciad.internal.io.IoUtil;
import com.luciad.internal.ogc.capabilities.io.ResponseStreams;
import com.luciad.internal.ogc.capabilities.model.CapabilitiesVersionInfo;
import com.luciad.internal.ogc.request.execution.RequestExecutor;
import com.luciad.internal.ogc.util.OperationUtil;
import com.luciad.internal.util.UriUtil;
import com.luciad.internal.wms.binding.support.WmsExtensionsDataModel;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.ogc.base.binding.OgcBaseConfigurator;
import com.luciad.ogc.common.model.HttpTransport;
import com.luciad.ogc.common.model.OgcException;
import com.luciad.ogc.common.model.OgcOperation;
import com.luciad.ogc.common.model.OgcRequest;
import com.luciad.ogc.common.model.OgcResponse;
import com.luciad.ogc.common.model.OgcResponseException;
import com.luciad.ogc.common.model.OgcServerException;
import com.luciad.ogc.common.model.OgcTransport;
import com.luciad.ogc.common.model.ServiceExceptionReport;
import com.luciad.ogc.common.model.UnsupportedVersionException;
import com.luciad.ogc.sld.binding.SldConfigurator;
import com.luciad.util.logging.ALcdLogger;
import com.luciad.util.logging.LoggerFactory;
import com.luciad.wms.sld.binding.WmsSldConfigurator;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.stream.XMLStreamException;

import org.xml.sax.ext.EntityResolver2;

/**
 * <p>WmsClient is the main class for connecting to Web Mapping Services (WMS).
 *
 * <p>It performs transactions against a WMS server.
 * Request objects are used to define the parameters of the transaction (for GetMap, GetFeatureInfo, ...),
 * and the server answer is returned by the method calls.
 */
public class WmsClient {
  private static ALcdLogger sLogger = LoggerFactory.getLogger(WmsClient.class.getName());

  /**
   * Ordered from highest to lowest version; negotiateVersion tries them in this order, and index 0
   * is the version reported when no response could be parsed at all.
   */
  private static final String[] SUPPORTED_VERSIONS = new String[]{"1.3.0", "1.1.1", "1.1.0"};
  // The xml context used to (de-)serialize XML communication related to WMS.
  private XmlSchemaContext xmlContext = null;
  // The XML data model passed to GetMap requests.
  private XmlDataModelBuilder xmlDataModel;
  // The WMS data model passed to GetMap requests.
  private XmlDataModelBuilder wmsDataModel;

  /**
   * Set only by setCapabilities. It must equal the version of any refreshed capabilities, and
   * every create*Request factory stamps it on new requests.
   */
  private String version;

  private URI baseUri;
  private OgcTransport transport;
  private Map<String, String> vendorParams;
  private WmsCapabilities capabilities;
  /**
   * Keyed by operation name and rebuilt on every setCapabilities, so lookups always reflect the
   * last accepted capabilities.
   */
  private Map<String, OgcOperation> operationsByName = new HashMap<>();

  /**
   * Builds a context that can read WMS 1.3.0 and 1.1.1 documents. Vendor parameters are copied
   * into the configuration properties before the entity resolver is created, because the resolver
   * is built from those same properties.
   */
  private static XmlSchemaContext createXmlContext(Map<String, String> vendorParams, EntityResolverFactory aEntityResolverFactory) {
    List handlers = new ArrayList<>();
    handlers.add(new XmlSchemaConfigurator());
    handlers.add(new CoreContextConfigurator());
    handlers.add(new Wms130Configurator());
    handlers.add(new Wms111Configurator());

    XsdSchemaProvider xsd = new XsdSchemaProvider();
    SchemaConfiguration schemaParserFeatures = new SchemaConfiguration();
    SchemaConfigurationSupport.configure(schemaParserFeatures, true);
    XmlSchemaContext context = new XmlSchemaContext(handlers, xsd, schemaParserFeatures);
    // The provider and context reference each other, so this must happen before any schema is
    // loaded below.
    xsd.setContext(context);

    // Configure context with vendor parameters
    if (vendorParams != null)
      context.getConfiguration().getProperties().putAll(vendorParams);

    // Setup XLink schema support
    SchemaEntityResolver entityResolver = new SchemaEntityResolver(context.getConfiguration().getProperties());
    // Maps the XLink namespace to a bundled schema, so that this schema can be resolved from a
    // local resource.
    entityResolver.addSchemaLocation("http://www.w3.org/1999/xlink", XmlResources.getResourceLocation("org/w3/xlink/1999/xlinks.xsd"));

    EntityResolver2 resolver = entityResolver;
    // The factory receives the XLink-aware resolver and may return a wrapper around it; without a
    // factory, that resolver is used as is.
    if (aEntityResolverFactory != null) {
      resolver = aEntityResolverFactory.createResolver(entityResolver);
    }
    // Preloads the WMS namespace schema into the context configuration, so it is ready before the
    // first unmarshal.
    SchemaLoader.load("http://www.opengis.net/wms", null, resolver, true, context.getConfiguration());

    return context;
  }

  /**
   * Dependencies are GML 3.1, the WMS extensions and the common model, followed by any
   * caller-supplied models. A null array adds nothing extra.
   */
  private static XmlDataModelBuilder createXmlDataModel(TLcdDataModel[] aXmlDataModels) {
    XmlDataModelBuilder xmlDataModel = new XmlDataModelBuilder();
    SchemaConfigurationSupport.configure(xmlDataModel.getConfiguration(), true);

    // provide gml data model to support gml
    xmlDataModel.addDependency(Gml31DataModel.getDataModel());
    xmlDataModel.addDependency(WmsExtensionsDataModel.getDataModel());
    xmlDataModel.addDependency(CommonDataModel.getDataModel());
    addModels(xmlDataModel, aXmlDataModels);
    return xmlDataModel;
  }

  /**
   * The handler list determines which schema bindings the GetMap data model understands: base OGC,
   * core, GML 3.1 with extensions, SLD and WMS SLD.
   */
  private static XmlDataModelBuilder createWmsDataModel(TLcdDataModel[] aDataModels) {
    List handlers = new ArrayList<>();
    handlers.add(new XmlSchemaDataModelConfigurator());
    handlers.add(new OgcBaseConfigurator());
    handlers.add(new CoreDataModelConfigurator());
    handlers.add(new Gml31Configurator());
    handlers.add(new Gml31ExtensionConfigurator());
    handlers.add(new SldConfigurator());
    handlers.add(new WmsSldConfigurator());
    SchemaConfiguration schemaParserFeatures = new SchemaConfiguration();
    SchemaConfigurationSupport.configure(schemaParserFeatures, true);
    XmlDataModelBuilder wmsDataModel = new XmlDataModelBuilder(handlers, schemaParserFeatures);
    addModels(wmsDataModel, aDataModels);
    // register the "wms" prefix for the WMS namespace
    wmsDataModel.getPrefixMap().put("http://www.opengis.net/wms", "wms");
    return wmsDataModel;
  }

  /**
   * A null array is treated like an empty one.
   */
  private static void addModels(XmlDataModelBuilder aDataModel, TLcdDataModel[] aDataModels) {
    if (aDataModels != null) {
      for (TLcdDataModel lModel : aDataModels)
        aDataModel.addDependency(lModel);
    }
  }

  /**
   * Lazily creates a default context with no vendor parameters and no resolver factory. The main
   * constructor may already have set a customised context before the first parse.
   */
  private XmlSchemaContext getXmlContext() {
    if (xmlContext == null)
      xmlContext = createXmlContext((Map<String, String>) null, (EntityResolverFactory) null);
    return xmlContext;
  }

  /**
   * Returns a WMS client connected to the specified URL.
   *
   * <p>That URL is typically a simple GetCapabilities URL, ready to use to ask the server for its theme list.
   *
   * @param aCapabilitiesURI The server URL - usually a simple GetCapabilities URL.
   * @return a WMS client connected to the specified URL.
   * @throws NullPointerException in case <code>aCapabilitiesURI</code> is
   *                              <code>null</code>.
   * @throws OgcException           if an error occurs during the HTTP transaction.
   * @throws OgcServerException      if an error occurs during server communication.
   * @throws UnsupportedVersionException if the capabilities must be obtained from the server
   *                              but the negotiated version is not supported.
   * @throws OgcResponseException if an unexpected response was obtained, or the capabilities must be obtained from the server but an
   *                              unexpected content type (not text/xml) was received.
   */
  public static WmsClient connect(URI aCapabilitiesURI)
      throws OgcServerException, OgcException, OgcResponseException, UnsupportedVersionException {
    // Uses a fresh HTTP transport with no transport data, no vendor parameters and no resolver
    // factory.
    return createWithVendorParams(aCapabilitiesURI, new HttpTransport(), null, null, null);
  }

  /**
   * <p>Creates a WMS client using an existing capabilities object, that was retrieved at an earlier point in time.</p>
   *
   * <p>This method can be used after deserializing a WMS capabilities object that was saved earlier.</p>
   *
   * <p>A transport must be provided, that has a suitable scope for the given WMS capabilities object.
   * Using it, the WMS client can execute further requests against the remote server.</p>
   *
   * @param aCapabilities A WMS capabilities object.
   * @param aTransport    A transport that is compatible with the given capabilities object.
   * @return a WMS client
   * @throws NullPointerException in case a parameter is
   *                              <code>null</code>.
   * @throws UnsupportedVersionException if the negotiated version is not supported.
   * @throws OgcResponseException if an unexpected response was obtained.
   * @throws OgcException           if an error occurs during the HTTP transaction.
   */
  public static WmsClient fromCapabilities(WmsCapabilities aCapabilities, OgcTransport aTransport) throws UnsupportedVersionException, OgcException, OgcResponseException {
    if (aCapabilities == null) {
      throw new NullPointerException("Capabilities must not be null");
    }
    if (aTransport == null) {
      throw new NullPointerException("Transport must not be null");
    }

    return new WmsClient(aCapabilities, aTransport);
  }

  /**
   * Returns a WMS client connected to the specified URL using an OGC transport and transport data object.
   *
   * <p>This information can be used to authenticate OGC services.
   * The URL is typically a simple <code>GetCapabilities</code> URL,
   * ready to use to ask the server for its theme list.
   *
   * @param aCapabilitiesURI The server URL - usually a simple GetCapabilities URL.
   * @param aTransport       The transport that is used to send WMS requests to the server.
   * @param aTransportData   The transport data that can be queried and used by
   *                         the transport to perform the actual server communication.
   * @return a WMS client connected to the specified URL.
   * @throws NullPointerException in case <code>aCapabilitiesURI</code> is
   *                              <code>null</code>.
   * @throws OgcException           if an error occurs during the HTTP transaction.
   * @throws OgcServerException      if an error occurs during server communication.
   * @throws UnsupportedVersionException if the capabilities must be obtained from the server
   *                              but the negotiated version is not supported.
   * @throws OgcResponseException if an unexpected response was obtained, or the capabilities must be obtained from the server but an
   *                              unexpected content type (not text/xml) was received.
   */
  public static WmsClient connectWithTransport(URI aCapabilitiesURI, OgcTransport aTransport, Object aTransportData)
      throws OgcServerException, OgcException, OgcResponseException, UnsupportedVersionException {
    return createWithVendorParams(aCapabilitiesURI, aTransport, aTransportData, null, null);
  }

  static WmsClient createWithVendorParams(URI aCapabilitiesURI, OgcTransport aTransport, Object aTransportData, Map<String, String> aVendorParams, EntityResolverFactory aEntityResolverFactory) throws OgcServerException, OgcException, OgcResponseException, UnsupportedVersionException {
    return createClient(aCapabilitiesURI, aTransport, aTransportData, aVendorParams, aEntityResolverFactory, null);
  }

  static WmsClient createClient(URI aCapabilitiesURI, OgcTransport aTransport, Object aTransportData, Map<String, String> aVendorParams, EntityResolverFactory aEntityResolverFactory, TLcdDataModel[] aXmlDataModels) throws OgcServerException, OgcException, OgcResponseException, UnsupportedVersionException {
    if (aCapabilitiesURI == null) {
      throw new NullPointerException("URI must not be null");
    }
    if (aTransport == null) {
      throw new NullPointerException("Transport must not be null");
    }
    URI normalized;
    try {
      String s = UriUtil.filterQuery(aCapabilitiesURI, new QueryParamFilter());
      // A port of -1, meaning no port in the input, leaves the port out of the rebuilt URI.
      normalized = new URI(aCapabilitiesURI.getScheme(),
                            null,
                            aCapabilitiesURI.getHost(),
                            aCapabilitiesURI.getPort(),
                            aCapabilitiesURI.getPath(),
                            s,
                            null);
    } catch (UnsupportedEncodingException | URISyntaxException e) {
      // These checked exceptions are rethrown unchecked, so callers do not declare them.
      throw new RuntimeException(e);
    }
    return new WmsClient(normalized, aTransport, aTransportData, aVendorParams, aEntityResolverFactory, aXmlDataModels);
  }

  /**
   * Returns the server URI to which this client is connected.
   *
   * @return the server URI.
   */
  public URI getURI() {
    return baseUri;
  }

  /**
   * Protected constructor to be used by subclasses. (those typically don't call the {@code connect} factory methods)
   *
   * <p>This constructor receives an existing capabilities object as a parameter, so no connection or parsing
   * has to be done.
   *
   * @throws IllegalArgumentException in case no server URI can be retrieved from <code>aCapabilities</code>.
   * @throws OgcResponseException if an unexpected response was obtained.
   * @throws OgcException           if an error occurs during the capabilities parsing.
   * @throws UnsupportedVersionException if the negotiated version is not supported.
   */
  protected WmsClient(WmsCapabilities aCapabilities, OgcTransport aTransport) throws OgcException, OgcResponseException, UnsupportedVersionException {
    // Set the URL and the transport properly.
    try {
      String serverUrl;
      try {
        // A missing link anywhere in this chain surfaces as an NPE or an index exception, and both
        // are reported as an IllegalArgumentException.
        serverUrl = aCapabilities.getRequestDescription().findOperation("GetCapabilities").getDcp(0).getHttp().getGetLocation(0).getHref();
      } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
        throw new IllegalArgumentException("Could not retrieve the server URI from the ALcdOGCWMSCapabilities object.");
      }

      this.baseUri = new URI(serverUrl);
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }
    this.transport = aTransport;

    sLogger.trace("Created WMS client for base URL " + this.baseUri.toString());

    String versionWmS = aCapabilities.getVersion();

    // verify if the requested version is supported
    boolean contains = false;
    // Exact string match: "1.3" or "1.3.0 " would not count as supported.
    for (int i = 0; i < SUPPORTED_VERSIONS.length; i++) {
      if (SUPPORTED_VERSIONS[i].equals(versionWmS)) {
        contains = true;
        break;
      }
    }
    if (contains) {
      sLogger.trace("WMS version negotiated: " + versionWmS);
      setCapabilities(aCapabilities);
    } else {
      // in this case, we're sure that this is a OGC WMS service, so we can issue the version negotiation
      sLogger.warn("Unsupported WMS version: " + versionWmS);
      // At this point operationsByName is still empty, so the operation is taken directly from the
      // given capabilities. Negotiation sends no transport data.
      negotiateVersion(aCapabilities.getRequestDescription().findOperation("GetCapabilities"), null);
    }

    // Reached only after a version was accepted; a failed negotiation throws before the data
    // models are built.
    xmlDataModel = createXmlDataModel((TLcdDataModel[]) null);
    wmsDataModel = createWmsDataModel(null);
  }

  /**
   * Protected constructor to be used by subclasses. (those typically don't call the {@code connect} factory methods)
   *
   * <p>This constructor passes the version "1.3.0" to make the initial GetCapabilities request.
   * If this fails, it makes another attempt with version "1.1.1".</p>
   *
   * @param aCapabilitiesURI A URI for GetCapabilities request.
   * @throws NullPointerException in case a parameter is
   *                              <code>null</code>.
   * @throws OgcResponseException if an unexpected response was obtained or
   *                              if version "1.1.1" was requested from the server and an unexpected content type (not text/xml) was received.
   * @throws OgcException           if an error occurs during the capabilities parsing or if content type is text/html (clearly not an OGC WMS).
   * @throws UnsupportedVersionException if the negotiated version is not supported.
   * @throws OgcServerException      if an error occurs during server communication.
   */
  protected WmsClient(URI aCapabilitiesURI, OgcTransport aTransport, Object aTransportData) throws OgcResponseException, OgcException, UnsupportedVersionException, OgcServerException {
    this(aCapabilitiesURI, aTransport, aTransportData, null, null, null);
  }

  /**
   * Connects, fetches capabilities and fixes the version. Every checked exception from the
   * fallback request or from parsing propagates to the caller.
   */
  private WmsClient(URI aCapabilitiesURI, OgcTransport aTransport, Object aTransportData, Map<String, String> aVendorParams, EntityResolverFactory aEntityResolverFactory, TLcdDataModel[] aXmlModels) throws OgcResponseException, OgcException, UnsupportedVersionException, OgcServerException {
    this.baseUri = aCapabilitiesURI;
    try {
      // These query parameters are added to every operation in setCapabilities. If the query
      // cannot be decoded, vendorParams stays null and only a warning is logged.
      this.vendorParams = UriUtil.parseQuery(aCapabilitiesURI.getQuery());
    } catch (UnsupportedEncodingException e) {
      sLogger.warn("Could not determine vendor parameters for URI " + aCapabilitiesURI, e);
    }
    this.transport = aTransport;

    // Checked before any request, so an incompatible URI never reaches the transport.
    if (!aTransport.isCompatible(aCapabilitiesURI))
      throw new IllegalArgumentException("Base URI is not compatible with the specified transport: " + aCapabilitiesURI.toString());

    sLogger.trace("Created WMS client for base URL " + this.baseUri.toString());

    OgcResponse response = null;
    // Starts with the highest supported version.
    GetCapabilitiesRequest getCapRequest = new GetCapabilitiesRequest("1.3.0");
    getCapRequest.setData(aTransportData);
    OgcOperation getCapOp = new OgcOperation();
    // Capabilities are not known yet, so this one-off operation points straight at the base URI.
    getCapOp.addEndpoint(aTransport.createEndpoint(aCapabilitiesURI));
    getCapOp.setName("GetCapabilities");
    try {
      try {
        // Only OgcServerException is absorbed here; it leads to the 1.1.1 attempt in the finally
        // block.
        response = executeRequest(getCapOp, getCapRequest);
      } catch (OgcServerException e) {
        sLogger.debug("Server " + this.baseUri.toString() + " might not support OGC WMS; the version negotiation failed while requesting capabilities:\n"
                      + "Expected server response: capabilities with highest supported version lower than the requested version 1.3.0.\n"
                      + "Observed server response: service exception report [" + e.getMessage() + "]\n"
                      + "Trying to manually request capabilities version 1.1.1 from server.");
      } finally {
        // Retry with version 1.1.1 when there is no response or an image was returned.
        if (response == null
            || response.getContentType() != null && response.getContentType().startsWith("image")) {
          getCapRequest = new GetCapabilitiesRequest("1.1.1");
          getCapRequest.setData(aTransportData);
          // The first response must be closed before its reference is replaced, because the outer
          // finally only closes the last one.
          IoUtil.closeQuietly(response);
          response = executeRequest(getCapOp, getCapRequest);
        }
      }


      // Exact match only: "text/html; charset=UTF-8" passes this check and goes on to XML parsing.
      if ("text/html".equals(response.getContentType())) {
        throw new OgcException("No OGC WMS found");
      }

      // A custom context, and with it the resolver factory, is used only when vendor parameters
      // were passed. It must exist before parseCapabilities, otherwise getXmlContext would create
      // the default one.
      if (aVendorParams != null) {
        xmlContext = createXmlContext(aVendorParams, aEntityResolverFactory);
      }

      WmsCapability capabilities = parseCapabilities(response);
      try {
        // If the base URI cannot be turned into a URL, the capabilities are simply left without a
        // URL set here.
        capabilities.setUrl(this.baseUri.toURL());
      } catch (MalformedURLException e) {
        //Ignored
      }
      String versionWMS = capabilities.getVersion();

      // verify if the requested version is supported
      boolean contains = false;
      for (int i = 0; i < SUPPORTED_VERSIONS.length; i++) {
        if (SUPPORTED_VERSIONS[i].equals(versionWMS)) {
          contains = true;
          break;
        }
      }
      if (contains) {
        sLogger.trace("WMS version negotiated: " + versionWMS);
        setCapabilities(capabilities);
      } else {
        // in this case, we are sure that this is an OGC WMS service, so we can issue the version negotiation
        sLogger.debug("Unsupported WMS version: " + versionWMS + "; starting version negotiation.");
        // Negotiation requests go to the GetCapabilities endpoint advertised in the parsed
        // document, not to the base URI, and they carry the caller's transport data.
        negotiateVersion(capabilities.getRequestDescription().findOperation("GetCapabilities"), aTransportData);
      }
    } finally {
      // Closes whichever response is current on every path, including after the 1.1.1 retry.
      IoUtil.closeQuietly(response);
    }

    // Built only once capabilities have been accepted.
    xmlDataModel = createXmlDataModel(aXmlModels);
    wmsDataModel = createWmsDataModel(aXmlModels);
  }

  /**
   * Tries each supported version from highest to lowest and stops at the first response whose
   * reported version is supported. A request failing with OgcException or OgcServerException moves
   * on to the next version. A read error while sniffing the version aborts with an OgcException.
   * If no version works, UnsupportedVersionException carries the last version seen, or "1.3.0" if
   * nothing was parsed.
   */
  private void negotiateVersion(OgcOperation aGetCapabilitiesOperation, Object aTransportData) throws OgcException, OgcResponseException, UnsupportedVersionException {
    boolean contains = false, test = false;
    int i = 0;
    CapabilitiesVersionInfo current = null;
    ILcdInputStreamFactory factory = null;

    while (!test && i < SUPPORTED_VERSIONS.length) {
      sLogger.trace("Testing WMS version " + SUPPORTED_VERSIONS[i]);
      OgcResponse response = null;
      GetCapabilitiesRequest tmpRequest = new GetCapabilitiesRequest(SUPPORTED_VERSIONS[i]);
      tmpRequest.setData(aTransportData);
      try {
        response = executeRequest(aGetCapabilitiesOperation, tmpRequest);
        // The body is buffered so it can be read twice, once to sniff the version and once for the
        // full parse, after the response is closed below.
        factory = IoUtil.createStreamFactory(ResponseStreams.toInputStream(response));
      } catch (OgcException e) {
        sLogger.trace("Exception while performing GetCapabilities: ", e);
        ++i;
        continue;
      } catch (OgcServerException e) {
        sLogger.trace("Exception while performing GetCapabilities: ", e);
        ++i;
        continue;
      } finally {
        IoUtil.closeQuietly(response);
      }
      try {
        // Reads only the version information, not the full capabilities.
        current = CapabilitiesVersionInfo.parse(factory, "");
      } catch (IOException e) {
        throw new OgcException(e.getMessage(), e);
      }
      // Once a match is found, contains stays true, which also ends the outer loop.
      for (int k = 0; !contains && k < SUPPORTED_VERSIONS.length; k++) {
        if (SUPPORTED_VERSIONS[k].equals(current.getVersion())) {
          contains = true;
        }
      }
      test = contains;
      ++i;
    }
    if (!test) {
      String highest = SUPPORTED_VERSIONS[0];
      if (current != null) {
        highest = current.getVersion();
      }
      sLogger.trace("No WMS version could be negotiated");
      throw new UnsupportedVersionException(highest);
    } else {
      sLogger.trace("WMS version negotiated:" + ((current == null || current.getVersion() == null) ? "null" : current.getVersion()));
      WmsCapabilities capabilities;
      try {
        // test is true only after a successful buffering, so factory is set here. The full parse
        // reads from the buffer, not from the closed response.
        capabilities = parseCapabilities(Objects.requireNonNull(factory).createInputStream(""));
      } catch (OgcException | OgcResponseException e) {
        // OGC exception types are rethrown unchanged; only the remaining IOExceptions are wrapped
        // below.
        throw e;
      } catch (IOException e) {
        throw new OgcException(e.getMessage(), e);
      }
      setCapabilities(capabilities);
    }
  }

  /**
   * Gets the capabilities object describing this WMS server.
   *
   * @return a <code>WmsCapabilities</code> object.
   */
  public WmsCapabilities getCapabilities() {
    return capabilities;
  }

  /**
   * Performs a GetCapabilities transaction and refreshes the capabilities of this
   * WMS server.
   * The GetCapabilities transaction is performed using the specified request.
   * The version has to be the same as the one of the client.
   *
   * @param aRequest a GetCapabilitiesRequest
   * @return the server's capabilities object
   * @throws NullPointerException    in case the request is <code>null</code>.
   * @throws OgcResponseException    if an unexpected response was obtained or
   *                                 an unexpected content type (not text/xml) was received.
   * @throws OgcServerException if an error occurs during server communication.
   * @throws OgcException              if an error occurs during the HTTP transaction or
   *                                 the capabilities parsing.
   * @throws UnsupportedVersionException    if the returned version does not equal
   *                                 the client's version.
   */
  public WmsCapabilities refreshCapabilities(GetCapabilitiesRequest aRequest)
      throws OgcResponseException, OgcServerException, OgcException, UnsupportedVersionException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }

    // Uses the operation from the current capabilities, which already carries the vendor
    // parameters.
    OgcOperation getCapOp = getOperation("GetCapabilities");
    OgcResponse response = null;
    try {
      response = executeRequest(getCapOp, aRequest);

      WmsCapability capabilities = parseCapabilities(response);

      try {
        // Unlike the constructor, a URL conversion failure is fatal here.
        capabilities.setUrl(this.getURI().toURL());
      } catch (MalformedURLException e) {
        throw new RuntimeException(e);
      }

      String aVersion = capabilities.getVersion();
      // The refreshed version must exactly equal the current one. On a mismatch the exception is
      // thrown before setCapabilities, so the client keeps its previous capabilities.
      if (!(this.version.equals(aVersion))) {
        throw new UnsupportedVersionException(aVersion);
      }

      setCapabilities(capabilities);

      return capabilities;
    } finally {
      // The returned capabilities are already fully parsed, so closing the response does not
      // affect them.
      IoUtil.closeQuietly(response);
    }
  }

  /**
   * Performs a GetMap transaction.
   *
   * @param aRequest a GetMapRequest
   * @return the server response
   * @throws NullPointerException in case the request is <code>null</code>.
   * @throws OgcException           if an error occurs during the HTTP transaction
   *                              or the server response was faulty.
   * @throws OgcResponseException if content type is neither an image nor a XML ServiceExceptionReport.
   * @throws OgcServerException      if the exception is not of intercepted
   *                              type <code>OgcResponseException</code>.
   */
  public OgcResponse getMap(GetMapRequest aRequest)
      throws OgcException, OgcResponseException, OgcServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    // sendRequest throws UnsupportedOperationException if the capabilities do not list GetMap.
    return sendRequest("GetMap", aRequest);
  }

  /**
   * Performs a GetFeatureInfo transaction.
   *
   * @param aRequest a GetFeatureInfoRequest
   * @return the server information response
   * @throws NullPointerException in case the request is <code>null</code>.
   * @throws OgcException           if an error occurs during the HTTP transaction
   *                              or the server response was faulty.
   * @throws OgcResponseException if content type is neither an XML nor a ServiceExceptionReport.
   * @throws OgcServerException      if the exception is not of intercepted
   *         type <code>OgcResponseException</code>.
   */
  public OgcResponse getFeatureInfo(GetFeatureInfoRequest aRequest)
      throws OgcException, OgcResponseException, OgcServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    return sendRequest("GetFeatureInfo", aRequest);
  }

  /**
   * Performs a GetLegendGraphic transaction.
   *
   * @param aRequest a {@link WmsRequest}
   * @return the server response
   * @throws NullPointerException in case the request is <code>null</code>.
   * @throws OgcException           if an error occurs during the HTTP transaction
   *                              or the server response was faulty.
   * @throws OgcResponseException if content type is neither an image nor a XML ServiceExceptionReport.
   * @throws OgcServerException      if the exception is not of intercepted
   *                              type <code>OgcResponseException</code>.
   */
  public OgcResponse getLegendGraphic(WmsRequest aRequest)
      throws OgcException, OgcResponseException, OgcServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    return sendRequest("GetLegendGraphic", aRequest);
  }

  /**
   * Performs a DescribeLayer transaction.
   *
   * @param aRequest a {@link DescribeLayerRequest}
   * @return the server response
   * @throws NullPointerException in case the request is <code>null</code>.
   * @throws OgcException           if an error occurs during the HTTP transaction
   *                              or the server response was faulty.
   * @throws OgcResponseException if content type is not XML.
   * @throws OgcServerException      if the exception is not of intercepted
   *         type <code>OgcResponseException</code>.
   */
  public OgcResponse describeLayer(DescribeLayerRequest aRequest)
      throws OgcException, OgcResponseException, OgcServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    return sendRequest("DescribeLayer", aRequest);
  }

  /*
   * Unmarshalls a capabilities response from the specified InputStream.
   */
  private WmsCapability parseCapabilities(InputStream aResponse) throws OgcException, WMSResponseException {
    try {
      List<Class<?>> classes = new ArrayList<>();
      classes.add(WmsCapability.class);
      classes.add(ServiceExceptionReport.class);

      Object parsed = getXmlContext().unmarshal(getURI().toASCIIString(), aResponse, classes);
      if (parsed instanceof WmsCapability) {
        return (WmsCapability) parsed;
      } else if (parsed instanceof ServiceExceptionReport) {
        throw new WmsServiceException((ServiceExceptionReport) parsed);
      } else {
        return null;
      }
    } catch (XMLStreamException e) {
      sLogger.trace(e.getMessage());
      throw new OgcException(e);
    } catch (IOException e) {
      throw new WMSResponseException(e.getMessage(), e);
    }
  }

  /*
   * Gets the operation object with The specified name
   * from the <code>HashMap</code> holding all unmarshalled operations.
   */
  protected final OgcOperation getOperation(String aOperationName) {
    return operationsByName.get(aOperationName);
  }

  /**
   * Version and operation map are replaced together, so requests are always built for the same
   * version that routes them. If two operations share a name, the later one wins.
   */
  private void setCapabilities(WmsCapabilities aCaps) {
    this.capabilities = aCaps;
    this.version = aCaps.getVersion();

    List<OgcOperation> lOperations = getOperations(aCaps);
    operationsByName.clear();
    for (OgcOperation op : lOperations) {
      // Parameters are added to the copies returned by getOperations.
      OperationUtil.addVendorParameters(op, vendorParams);
      operationsByName.put(op.getName(), op);
    }
  }

  /*
   * Sends the request to the operation with the specified name.
   */
  protected final OgcResponse sendRequest(String aOperationName, OgcRequest aRequest)
      throws OgcResponseException, OgcException, OgcServerException {
    if (aOperationName == null) {
      throw new NullPointerException("Operation name must not be null");
    }
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    OgcOperation op = getOperation(aOperationName);
    if (op != null) {
      return executeRequest(op, aRequest);
    } else {
      // Unchecked on purpose: it is thrown when the server does not list the operation, not when
      // the transport fails.
      throw new UnsupportedOperationException("Operation '" + aOperationName + "' is not supported by the WMS server");
    }
  }

  private OgcResponse executeRequest(OgcOperation aOp, OgcRequest aRequest) throws OgcResponseException, OgcException, OgcServerException {
    // Every request, including the negotiation probes, goes through the client's single transport.
    return RequestExecutor.execute(aOp, aRequest, transport);
  }

  /**
   * Returns copies of all operations described in the given capabilities.
   */
  protected List<OgcOperation> getOperations(WmsCapabilities aCaps) {
    ArrayList<OgcOperation> operations = new ArrayList<>();

    for (int i = 0; i < aCaps.getRequestDescription().getOperationCount(); i++) {
      operations.add((OgcOperation) aCaps.getRequestDescription().getOperation(i).clone());
    }
    return operations;
  }

  // Ease-of-use factory methods

  /**
   * Creates a new GetMap request object, that contains all right parameters corresponding to the WMS OGC version of the client.
   *
   * @return a new GetMapRequest object.
   */
  public GetMapRequest createGetMapRequest() {
    // Only GetMap requests receive the XML and WMS data models; the other factories pass just the
    // version.
    return new GetMapRequest(version, xmlDataModel, wmsDataModel);
  }

  /**
   * Creates a new GetFeatureInfo request object,
   * that contains all right parameters corresponding
   * to the OGC WMS version of the client.
   *
   * @return a new GetFeatureInfoRequest object
   */
  public GetFeatureInfoRequest createGetFeatureInfoRequest() {
    return new GetFeatureInfoRequest(version);
  }

  /**
   * Creates a new GetCapabilities request object,
   * that contains all right parameters corresponding
   * to the OGC WMS version of the client.
   *
   * @return a new GetCapabilitiesRequest object
   */
  public GetCapabilitiesRequest createGetCapabilitiesRequest() {
    return new GetCapabilitiesRequest(version);
  }

  /**
   * Creates a new DescribeLayer request object,
   * that contains all right parameters corresponding
   * to the OGC WMS version of the client.
   *
   * @return a new DescribeLayerRequest object
   */
  public DescribeLayerRequest createDescribeLayerRequest() {
    return new DescribeLayerRequest(version);
  }

  /**
   * Creates a new GetLegendGraphic request object,
   * that contains all right parameters corresponding
   * to the OGC WMS version of the client.
   *
   * @return a new GetLegendGraphic request object
   */
  public WmsRequest createLegendGraphicRequest() {
    return new WmsRequest(version);
  }
}
