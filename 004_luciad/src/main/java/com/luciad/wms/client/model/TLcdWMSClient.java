package com.luciad.wms.client.model;

import com.luciad.datamodel.TLcdDataModel;
import com.luciad.format.gml31.model.TLcdGML31DataTypes;
import com.luciad.format.gml31.xml.TLcdGML31EncoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedDecoderLibrary;
import com.luciad.format.xml.bind.schema.ILcdXMLSchemaBasedEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInDecoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLBuiltInEncoderLibrary;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedDecoder;
import com.luciad.format.xml.bind.schema.TLcdXMLSchemaBasedEncoder;
import com.luciad.format.xml.bind.schema.dataobject.TLcdXMLDataObjectSchemaHandler;
import com.luciad.format.xml.bind.xlink.xml.TLcdXLinkDecoderLibrary;
import com.luciad.format.xml.bind.xlink.xml.TLcdXLinkEncoderLibrary;
import com.luciad.format.xml.util.TLcdXMLEntityResolver;
import com.luciad.internal.format.gml31.xml.TLinGML31GeometryExportEncoderLibrary;
import com.luciad.internal.format.ows.xml.TLinOWS10DataTypes;
import com.luciad.internal.format.xml.TLinCachingEntityResolver;
import com.luciad.internal.format.xml.bind.schema.TLinXMLRuntimeSchemaInfo;
import com.luciad.internal.ogc.common.client.util.xml.TLinServiceExceptionReportDecoder;
import com.luciad.internal.ogc.ows.xml.TLinOWSServiceInfo;
import com.luciad.internal.ogc.util.TLinExceptionReportUtil;
import com.luciad.internal.ogc.util.TLinURLUtil;
import com.luciad.internal.util.TLinIOUtil;
import com.luciad.internal.wms.sld.xml.TLinSLDStyledLayerDescriptorXMLDataTypes;
import com.luciad.io.ILcdInputStreamFactory;
import com.luciad.ogc.filter.xml.TLcdOGCFilterEncoderLibrary;
import com.luciad.ogc.ows.model.ILcdOWSRequest;
import com.luciad.ogc.ows.model.ILcdOWSTransport;
import com.luciad.ogc.ows.model.TLcdOWSDecodingException;
import com.luciad.ogc.ows.model.TLcdOWSExceptionReport;
import com.luciad.ogc.ows.model.TLcdOWSHttpTransport;
import com.luciad.ogc.ows.model.TLcdOWSInputStream;
import com.luciad.ogc.ows.model.TLcdOWSOperation;
import com.luciad.ogc.ows.model.TLcdOWSServerException;
import com.luciad.ogc.ows.model.TLcdOWSTransportException;
import com.luciad.ogc.ows.model.TLcdOWSUnsupportedVersionException;
import com.luciad.ogc.sld.xml.TLcdSLDFeatureTypeStyleEncoderLibrary;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoderLibrary;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

import org.xml.sax.ext.EntityResolver2;

/**
 * <p>A WMS client (versions 1.3.0, 1.1.1 and 1.1.0), offering access to a WMS server. Operations
 * that are supported by the server are stored in this object, for later use.</p>
 */
public class TLcdWMSClient {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(TLcdWMSClient.class.getName());

  private static final String SERVICE_EXCEPTION_MIME_TYPE = "application/vnd.ogc.se_xml";
  /**
   * Order matters: index 0 is the first version tried and the default reported when negotiation
   * decodes nothing, index 1 is the fallback after a failed first request, and negotiateVersion
   * walks the array from highest to lowest.
   */
  private static final String[] SUPPORTED_VERSIONS = {"1.3.0", "1.1.1", "1.1.0"};

  /**
   * Version of the last stored capabilities. Every create*Request method uses it, and
   * getCapabilities compares responses against it.
   */
  private String fVersion;
  private ILcdOWSTransport transport;
  private URI baseUri;

  // The capabilities document that was last stored.
  private ALcdOGCWMSCapabilities cachedCapabilities;
  private Map<String, TLcdOWSOperation> operations = new HashMap<String, TLcdOWSOperation>();
  private TLcdXMLSchemaBasedDecoder decoder = null;
  private TLcdXMLSchemaBasedEncoder dataModelEncoder;
  private TLcdXMLSchemaBasedEncoder libraryEncoder;

  /**
   * Library order is the order the decoder receives them. The schema handler needs a
   * back-reference to the decoder, so it is created first and linked afterwards.
   */
  private static TLcdXMLSchemaBasedDecoder createDecoder(Map<String, String> aEntityLocations) {
    List<ILcdXMLSchemaBasedDecoderLibrary> libraries = new ArrayList<ILcdXMLSchemaBasedDecoderLibrary>();
    libraries.add(new TLcdXMLBuiltInDecoderLibrary());
    libraries.add(new TLcdXLinkDecoderLibrary());
    libraries.add(new WmsDecoderLibrary2());
    libraries.add(new WmsDecoderLibrary());

    TLcdXMLDataObjectSchemaHandler handler = new TLcdXMLDataObjectSchemaHandler();
    TLcdXMLSchemaBasedDecoder decoder = new TLcdXMLSchemaBasedDecoder(libraries, handler);
    handler.setDecoder(decoder);

    if (aEntityLocations != null) {
      // Must precede the entity resolver and the WMS schema lookup below, since both read this
      // same schema location map.
      decoder.getMapping().getSchemaLocations().putAll(aEntityLocations);
    }

    TLcdXMLEntityResolver entityResolver = new TLcdXMLEntityResolver(decoder.getMapping().getSchemaLocations());
    // The XLink schema is resolved from a bundled resource.
    entityResolver.registerEntity("http://www.w3.org/1999/xlink", TLinCachingEntityResolver.getResourceAsURL("org/w3/xlink/1999/xlinks.xsd"));
    // Register the WMS schema information with the decoder mapping

    TLinXMLRuntimeSchemaInfo schemaInfo = createSchemaInfo((String)decoder.getMapping().getSchemaLocations().get("http://www.opengis.net/wms"), entityResolver);
    // Registers the WMS schema information on the decoder mapping.
    schemaInfo.registerSchemaInfo(decoder.getMapping());
    return decoder;
  }

  private static TLcdXMLSchemaBasedEncoder createDataModelEncoder(TLcdDataModel[] aDataModels) {
    TLcdXMLSchemaBasedEncoder encoder = new TLcdXMLSchemaBasedEncoder();
    // The GML 3.1, SLD and OWS 1.0 models are always configured; caller models are added after
    // them.
    encoder.configure(TLcdGML31DataTypes.getDataModel());
    encoder.configure(TLinSLDStyledLayerDescriptorXMLDataTypes.getDataModel());
    encoder.configure(TLinOWS10DataTypes.getDataModel());
    configureEncoder(encoder, aDataModels);
    return encoder;
  }

  private static TLcdXMLSchemaBasedEncoder createLibraryEncoder(TLcdDataModel[] aDataModels) {
    List<ILcdXMLSchemaBasedEncoderLibrary> libraries = new ArrayList<ILcdXMLSchemaBasedEncoderLibrary>();
    libraries.add(new TLcdXMLBuiltInEncoderLibrary());
    libraries.add(new TLcdOGCFilterEncoderLibrary());
    libraries.add(new TLcdXLinkEncoderLibrary());
    libraries.add(new TLcdGML31EncoderLibrary());
    libraries.add(new TLinGML31GeometryExportEncoderLibrary());
    libraries.add(new TLcdSLDFeatureTypeStyleEncoderLibrary());
    libraries.add(new TLcdSLDStyledLayerDescriptorEncoderLibrary());
    TLcdXMLSchemaBasedEncoder encoder = new TLcdXMLSchemaBasedEncoder(libraries);
    configureEncoder(encoder, aDataModels);
    // Set after configuration so that WMS elements are written with the "wms" prefix.
    encoder.getNamespacePrefixes().put("http://www.opengis.net/wms", "wms");
    return encoder;
  }

  private static void configureEncoder(TLcdXMLSchemaBasedEncoder aEncoder, TLcdDataModel[] aDataModels) {
    // A null array means no extra data models.
    if (aDataModels != null) {
      for (TLcdDataModel dataModel : aDataModels) {
        aEncoder.configure(dataModel);
      }
    }
  }

  private static TLinXMLRuntimeSchemaInfo createSchemaInfo(final String aWMSSchemaLocation, final EntityResolver2 aEntityResolver) {
    try {
      return new TLinXMLRuntimeSchemaInfo("http://www.opengis.net/wms", aWMSSchemaLocation, aEntityResolver);
    } catch (IOException e) {
      // Schema loading failures are wrapped unchecked, so createDecoder and getDecoder can throw
      // RuntimeException.
      throw new RuntimeException(e);
    }
  }

  /**
   * Lazily builds a decoder without entity locations unless the URI constructor already installed
   * one.
   */
  private TLcdXMLSchemaBasedDecoder getDecoder() {
    if (decoder == null) {
      decoder = createDecoder(null);
    }
    return decoder;
  }

  /**
   * Creates a WMS client.
   *
   * @param aURI The request URI. This URI will be used to send in the requests.
   *
   * @return the WMS client
   *
   * @throws IllegalArgumentException the URI is not compatible with the transport
   * @throws TLcdOWSServerException   the WMS server returned a Exception Report message
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   * @throws TLcdOWSUnsupportedVersionException
   *                                  a version negotiation failure (no compatible version)
   */
  public static TLcdWMSClient createWMSClient(URI aURI) throws TLcdOWSServerException, TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSUnsupportedVersionException {
    // Uses default HTTP transport, with no transport data and no extra entity locations.
    return createWMSClientWithEntityLocations(aURI, new TLcdOWSHttpTransport(), null, null);
  }

  /**
   * Creates a WMS client using the specified capabilities and transport.
   * @param aCapabilities the capabilities to use
   * @param aTransport    the transport
   * @return a WMS client
   * @throws TLcdOWSUnsupportedVersionException
   *                                  a version negotiation failure (no compatible version)
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   */
  public static TLcdWMSClient createWMSClient(ALcdOGCWMSCapabilities aCapabilities,
                                              ILcdOWSTransport aTransport)
          throws TLcdOWSUnsupportedVersionException,
                 TLcdOWSDecodingException,
                 TLcdOWSTransportException {
    if (aCapabilities == null) {
      throw new NullPointerException("Capabilities must not be null");
    }
    if (aTransport == null) {
      throw new NullPointerException("Transport must not be null");
    }
    return new TLcdWMSClient(aCapabilities, aTransport);
  }

  /**
   * Creates a WMS client, by using the given transport.
   *
   * @param aURI The request URI. This URI will be used to send in the requests.
   * @param aTransport The transport.
   * @param aTransportData the additional transport info, delivered to the transport layer
   *
   * @return the WMS client
   *
   * @throws IllegalArgumentException the URI is not compatible with the transport
   * @throws TLcdOWSServerException   the WMS server returned a Exception Report message
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   * @throws TLcdOWSUnsupportedVersionException
   *                                  a version negotiation failure (no compatible version)
   */
  public static TLcdWMSClient createWMSClient(URI aURI, ILcdOWSTransport aTransport, Object aTransportData) throws TLcdOWSServerException, TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSUnsupportedVersionException {
    return createWMSClientWithEntityLocations(aURI, aTransport, aTransportData, null);
  }

  static TLcdWMSClient createWMSClientWithEntityLocations(URI aURI, ILcdOWSTransport aTransport, Object aTransportData, Map<String, String> aEntityLocations) throws TLcdOWSServerException, TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSUnsupportedVersionException {
    return createWMSClientWithSldModels(aURI, aTransport, aTransportData, aEntityLocations, null);
  }

  static TLcdWMSClient createWMSClientWithSldModels(URI aURI, ILcdOWSTransport aTransport, Object aTransportData, Map<String, String> aEntityLocations, TLcdDataModel[] aSLDDataModels) throws TLcdOWSServerException, TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSUnsupportedVersionException {
    if (aURI == null) {
      throw new NullPointerException("URI must not be null");
    }

    if (aTransport == null) {
      throw new NullPointerException("Transport must not be null");
    }

    try {
      String baseQuery = TLinURLUtil.extractBaseQuery(aURI);

      // Rebuilds the URI from scheme, host, port, path and the query from
      // TLinURLUtil.extractBaseQuery. User info and fragment are passed as null, so they are
      // dropped from every request made with this URI.
      aURI = new URI(aURI.getScheme(), null, aURI.getHost(), aURI.getPort(), aURI.getPath(), baseQuery, null);
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }

    return new TLcdWMSClient(aURI, aTransport, aTransportData, aEntityLocations, aSLDDataModels);
  }

  /**
   * Returns the request URI used by the WMS client.
   *
   * @return the request URI used by the WMS client.
   */
  public URI getURI() {
    return baseUri;
  }

  protected TLcdWMSClient(ALcdOGCWMSCapabilities aCapabilities,
                          ILcdOWSTransport aTransport) throws TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSUnsupportedVersionException {
    String address = null;
    try {
      try {
        // Uses the href of the first GET of the first DCP of GetCapabilities. A missing link
        // anywhere along this chain, whether null or out of range, becomes
        // IllegalArgumentException.
        address = aCapabilities.getOperationsMetadata().getOperationByName("GetCapabilities").getDCP(0).getHTTP().getGet(0).getHref();
      } catch (NullPointerException aNPE) {
        throw new IllegalArgumentException("Could not retrieve the server URI from the ALcdOGCWMSCapabilities object.");
      } catch (ArrayIndexOutOfBoundsException aAIOOBE) {
        throw new IllegalArgumentException("Could not retrieve the server URI from the ALcdOGCWMSCapabilities object.");
      }
      // An unparsable href surfaces as an unchecked RuntimeException, not as one of the declared
      // OWS exceptions.
      baseUri = new URI(address);
    } catch (URISyntaxException e) {
      throw new RuntimeException(e);
    }
    transport = aTransport;

    sLogger.trace("Created WMS client for base URL " + baseUri.toString());

    String version = aCapabilities.getVersion();
    boolean supported = false;
    for (int i = 0; i < SUPPORTED_VERSIONS.length; i++) {
      if (SUPPORTED_VERSIONS[i].equals(version)) {
        supported = true;
        break;
      }
    }

    // A capabilities object with an unsupported version is not stored. Instead the server is asked
    // again through its own GetCapabilities operation, and negotiateVersion stores whatever it
    // accepts.
    if (supported) {
      sLogger.trace("WMS version negotiated: " + version);
      storeCapabilities(aCapabilities);
    } else {
      sLogger.warn("Unsupported WMS version: " + version);

      // negotiate a supported version with the server
      TLcdOWSOperation operation = aCapabilities.getOperationsMetadata().getOperationByName("GetCapabilities");
      // No transport data is passed, so the negotiation requests carry none.
      negotiateVersion(operation, null);
    }
    // This constructor configures the encoders without extra SLD data models.
    dataModelEncoder = createDataModelEncoder(null);
    libraryEncoder = createLibraryEncoder(null);
  }

  protected TLcdWMSClient(URI aURI,
                          ILcdOWSTransport aTransport, Object aTransportData) throws TLcdOWSTransportException, TLcdOWSDecodingException, TLcdOWSUnsupportedVersionException, TLcdOWSServerException {
    this(aURI, aTransport, aTransportData, null, null);
  }

  private TLcdWMSClient(URI aURI,
                        ILcdOWSTransport aTransport, Object aTransportData, Map<String, String> aEntityLocations, TLcdDataModel[] aSLDDataModels) throws TLcdOWSTransportException, TLcdOWSDecodingException, TLcdOWSUnsupportedVersionException, TLcdOWSServerException {
    baseUri = aURI;
    transport = aTransport;

    // Checked before any request is sent, so an incompatible URI fails without network traffic.
    if (!aTransport.isCompatibleURI(aURI)) {
      throw new IllegalArgumentException("Base URI is not compatible with the specified transport: " + aURI.toString());
    }

    sLogger.trace("Created WMS client for base URL " + baseUri.toString());

    // start with the highest supported version
    TLcdWMSGetCapabilitiesRequest request = new TLcdWMSGetCapabilitiesRequest("1.3.0");
    request.setTransportData(aTransportData);
    TLcdOWSOperation getCapabilitiesOperation = new TLcdOWSOperation();
    getCapabilitiesOperation.addDCP(aTransport.createDCP(aURI));
    getCapabilitiesOperation.setName("GetCapabilities");
    TLcdOWSInputStream inputStream = null;
    // If the 1.3.0 request yields no response, an image or a service exception report,
    // the capabilities are requested again with version 1.1.1.
    try {
      inputStream = performRequest(getCapabilitiesOperation, request);
    } catch (TLcdOWSServerException e) {
      // the server responded with an exception, fall back to version 1.1.1
      sLogger.warn("Server " + aURI.toString() + " does not support OGC WMS version negotiation while requesting capabilities:\n" +
                   "Expected server response: capabilities with highest supported version lower than the requested version " + SUPPORTED_VERSIONS[0] + ".\n" +
                   "Observed server response: service exception report\n" +
                   "Trying to manually request capabilities version " + SUPPORTED_VERSIONS[1] + " from server.", e);
    } finally {
      // Retries with 1.1.1 when the first request gave no stream (server exception caught above)
      // or returned an image. A null MIME type does not trigger the retry. Because this sits in
      // finally, it also runs when another exception escapes the first request, and an exception
      // thrown by the retry then replaces that one.
      if (inputStream == null || inputStream.getMimeType() != null && inputStream.getMimeType().startsWith("image")) {
        TLinIOUtil.closeQuietly(inputStream);
        request = new TLcdWMSGetCapabilitiesRequest(TLcdWMSClient.SUPPORTED_VERSIONS[1]);
        request.setTransportData(aTransportData);
        inputStream = performRequest(getCapabilitiesOperation, request);
      }
    }

    if (aEntityLocations != null) {
      // Must run before parseCapabilities below. Otherwise getDecoder would lazily build a decoder
      // without the caller's entity locations, and that decoder would stay cached for the client's
      // lifetime.
      decoder = createDecoder(aEntityLocations);
    }

    WMSCapabilitiesImpl capabilities;
    try {
      capabilities = parseCapabilities(inputStream);
      try {
        // A base URI that cannot be turned into a URL leaves the server URL unset instead of
        // failing construction.
        capabilities.setServerURL(aURI.toURL());
      } catch (MalformedURLException e) {
        // ignored
      }

    } finally {
      // Closes the stream whether parsing succeeds or throws.
      TLinIOUtil.closeQuietly(inputStream);
    }

    String version = capabilities.getVersion();
    boolean supported = false;
    for (int i = 0; i < SUPPORTED_VERSIONS.length; i++) {
      if (SUPPORTED_VERSIONS[i].equals(version)) {
        supported = true;
        break;
      }
    }

    if (supported) {
      sLogger.trace("WMS version negotiated: " + version);
      storeCapabilities(capabilities);
    } else {
      sLogger.warn("Unsupported WMS version: " + version);

      // negotiate a supported version with the server
      TLcdOWSOperation operation = capabilities.getOperationsMetadata().getOperationByName("GetCapabilities");
      // Transport data given to the constructor is passed on here, so negotiation requests
      // carry it.
      negotiateVersion(operation, aTransportData);
    }
    // Only this path configures the encoders with the caller's SLD data models. The
    // capabilities-based constructor passes null.
    dataModelEncoder = createDataModelEncoder(aSLDDataModels);
    libraryEncoder = createLibraryEncoder(aSLDDataModels);
  }

  private void negotiateVersion(TLcdOWSOperation aOperation, Object aTransportData) throws TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSUnsupportedVersionException {
    boolean versionNegotiated = false;
    int versionIndex = 0;

    TLinOWSServiceInfo serviceInfo = null;
    ILcdInputStreamFactory byteArrayInputStreamFactory = null;

    // Tries 1.3.0, 1.1.1, then 1.1.0. Decoding and server exceptions move on to the next version,
    // while a transport exception aborts the whole negotiation. Success only needs the response to
    // declare any supported version, not necessarily the one requested.
    while (!versionNegotiated && versionIndex < SUPPORTED_VERSIONS.length) {
      sLogger.trace("Testing WMS version " + SUPPORTED_VERSIONS[versionIndex]);

      TLcdWMSGetCapabilitiesRequest request = new TLcdWMSGetCapabilitiesRequest(SUPPORTED_VERSIONS[versionIndex]);
      request.setTransportData(aTransportData);
      TLcdOWSInputStream inputStream = null;
      try {
        inputStream = performRequest(aOperation, request);
      } catch (TLcdOWSDecodingException aDecodingException) {
        sLogger.trace("Exception while performing GetCapabilities: ", aDecodingException);
        versionIndex++;
        continue;
      } catch (TLcdOWSServerException aException) {
        sLogger.trace("Exception while performing GetCapabilities: ", aException);
        versionIndex++;
        continue;
      }

      // The response is buffered because it is read twice: once for the service info version check
      // and again, if that succeeds, for full capabilities parsing.
      final byte[] bytes = readAllBytes(inputStream);
      byteArrayInputStreamFactory = TLinIOUtil.createInputStreamFactory(bytes);

      try {
        serviceInfo = TLinOWSServiceInfo.decodeServiceInfo(byteArrayInputStreamFactory, "");
      } catch (IOException aIOException) {
        throw new TLcdOWSDecodingException(aIOException.getMessage(), aIOException);
      }

      for (int i = 0; i < SUPPORTED_VERSIONS.length; i++) {
        if (SUPPORTED_VERSIONS[i].equals(serviceInfo.getVersion())) {
          versionNegotiated = true;
          break;
        }
      }

      versionIndex++;
    }

    if (!versionNegotiated) {
      // Reports the version of the last response that was decoded, or 1.3.0 when every request
      // failed before decoding.
      String version = serviceInfo != null ? serviceInfo.getVersion() : SUPPORTED_VERSIONS[0];
      sLogger.trace("No WMS version could be negotiated");
      throw new TLcdOWSUnsupportedVersionException(version);
    } else {
      // After a successful negotiation, byteArrayInputStreamFactory holds the bytes of the
      // response that declared the accepted version, because the loop stops right after that
      // response.
      sLogger.trace("WMS version negotiated:" + serviceInfo.getVersion());
      InputStream byteArrayInputStream = null;
      try {
        byteArrayInputStream = byteArrayInputStreamFactory.createInputStream("");
        WMSCapabilitiesImpl capabilities = parseCapabilities(byteArrayInputStream);
        storeCapabilities(capabilities);
      } catch (TLcdOWSDecodingException aException) {
        throw aException;
      } catch (TLcdOWSTransportException aException) {
        throw aException;
      } catch (IOException aIOException) {
        throw new TLcdOWSDecodingException(aIOException.getMessage(), aIOException);
      }
    }
  }

  /**
   * Returns the cached capabilities object.
   *
   * @return the cached capabilities object.
   */
  public ALcdOGCWMSCapabilities getCachedCapabilities() {
    return cachedCapabilities;
  }

  /**
   * Performs a GetCapabilities request on the server.
   *
   * @param aRequest the request
   *
   * @return the server's capabilities response
   *
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   * @throws TLcdOWSServerException    failure at the server-side
   * @throws TLcdOWSUnsupportedVersionException
   *                                  a version negotiation failure
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   */
  public ALcdOGCWMSCapabilities getCapabilities(TLcdWMSGetCapabilitiesRequest aRequest) throws TLcdOWSTransportException,
                                                                                               TLcdOWSServerException,
                                                                                               TLcdOWSDecodingException,
                                                                                               TLcdOWSUnsupportedVersionException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    TLcdOWSOperation operation = getOperation("GetCapabilities");
    TLcdOWSInputStream inputStream = performRequest(operation, aRequest);
    WMSCapabilitiesImpl aCapabilities;
    try {
      aCapabilities = parseCapabilities(inputStream);
    } finally {
      TLinIOUtil.closeQuietly(inputStream);
    }
    try {
      aCapabilities.setServerURL(getURI().toURL());
    } catch (MalformedURLException e) {
      throw new RuntimeException(e);
    }

    String responseVersion = aCapabilities.getVersion();
    // The response must declare the same version as the stored capabilities. On a mismatch the
    // exception is thrown and the cache, version and operations stay unchanged.
    if (!fVersion.equals(responseVersion)) {
      throw new TLcdOWSUnsupportedVersionException(responseVersion);
    } else {
      storeCapabilities(aCapabilities);
    }
    return aCapabilities;
  }

  /**
   * Performs a GetMap request on the server.
   * @param aRequest the request
   * @return an InputStream containing the map data.
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   * @throws TLcdOWSServerException    failure at the server-side
   */
  public TLcdOWSInputStream getMap(TLcdWMSGetMapRequest aRequest) throws TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    return performRequest("GetMap", aRequest);
  }

  /**
   * Performs a GetFeatureInfo request on the server.
   * @param aRequest the request
   * @return an InputStream containing the feature info data.
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   * @throws TLcdOWSServerException    failure at the server-side
   */
  public TLcdOWSInputStream getFeatureInfo(TLcdWMSGetFeatureInfoRequest aRequest) throws TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    return performRequest("GetFeatureInfo", aRequest);
  }

  /**
   * Performs a GetLegendGraphic request on the server.
   *
   * @param aRequest the request
   *
   * @return the legend graphic
   *
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   * @throws TLcdOWSServerException    failure at the server-side
   */
  public TLcdOWSInputStream getLegendGraphic(TLcdWMSGetLegendGraphicRequest aRequest) throws TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    return performRequest("GetLegendGraphic", aRequest);
  }

  /**
   * Performs a DescribeLayer request on the server.
   *
   * @param aRequest the request
   *
   * @return the layer description
   *
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   * @throws TLcdOWSServerException    failure at the server-side
   */
  public TLcdOWSInputStream describeLayer(TLcdWMSDescribeLayerRequest aRequest) throws TLcdOWSDecodingException, TLcdOWSTransportException, TLcdOWSServerException {
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }
    return performRequest("DescribeLayer", aRequest);
  }

  private WMSCapabilitiesImpl parseCapabilities(InputStream aInputStream) throws TLcdOWSDecodingException, TLcdOGCWMSException {
    WMSCapabilitiesImpl aCapabilities = null;
    try {
      List<Class> classes = new ArrayList<Class>();
      classes.add(WMSCapabilitiesImpl.class);
      classes.add(TLcdOWSExceptionReport.class);
      Object result = getDecoder().decode(getURI().toASCIIString(),
                                          aInputStream,
                                          classes
      );
      // The decoder may yield either capabilities or an exception report. A report is rethrown as
      // TLcdOGCWMSServiceException, and any other result leaves the return value null.
      if (result instanceof WMSCapabilitiesImpl) {
        aCapabilities = (WMSCapabilitiesImpl) result;
      } else if (result instanceof TLcdOWSExceptionReport) {
        throw new TLcdOGCWMSServiceException((TLcdOWSExceptionReport) result);
      }
    } catch (XMLStreamException aXMLStreamException) {
      sLogger.trace(aXMLStreamException.getMessage());
      throw new TLcdOWSDecodingException(aXMLStreamException);
    } catch (IOException e) {
      // IOException while decoding is reported as a WMS exception, not as a decoding exception.
      throw new TLcdOGCWMSException(e.getMessage(), e);
    }
    return aCapabilities;
  }

  /**
   * <p>
   * Returns the operation specified by <code>aOperationName</code>, as stored from the capabilities.
   * </p>
   *
   * @param aOperationName the name of the operation
   *
   * @return the operation
   */
  protected final TLcdOWSOperation getOperation(String aOperationName) {
    // Returns null for an operation the stored capabilities do not advertise.
    return operations.get(aOperationName);
  }

  private void storeCapabilities(ALcdOGCWMSCapabilities aCapabilities) {
    // Replaces the cache, the request version and the operation map together, so all three always
    // describe the same capabilities document.
    cachedCapabilities = aCapabilities;
    fVersion = aCapabilities.getVersion();

    List<TLcdOWSOperation> operations = decodeOperations(aCapabilities);
    this.operations.clear();
    for (TLcdOWSOperation operation : operations) {
      // Operations are keyed by name, so with duplicate names the later one wins.
      this.operations.put(operation.getName(), operation);
    }
  }

  /**
   * Performs the request for the given operation name.
   *
   * @param aOperationName the name of the operation to perform
   * @param aRequest       the request data
   *
   * @return the input stream containing the raw response data
   *
   * @throws TLcdOWSDecodingException the WMS server response could not be decoded
   * @throws TLcdOWSServerException    failure at the server-side
   * @throws TLcdOWSTransportException
   *                                  any other transport-related issue, like authorization
   */
  protected final TLcdOWSInputStream performRequest(String aOperationName, ILcdOWSRequest aRequest) throws TLcdOWSTransportException, TLcdOWSDecodingException, TLcdOWSServerException {
    if (aOperationName == null) {
      throw new NullPointerException("Operation name must not be null");
    }
    if (aRequest == null) {
      throw new NullPointerException("Request must not be null");
    }

    TLcdOWSOperation operation = getOperation(aOperationName);
    if (operation != null) {
      return performRequest(operation, aRequest);
    } else {
      // A name missing from the stored capabilities fails here without contacting the server.
      throw new UnsupportedOperationException("Operation '" + aOperationName + "' is not supported by the WMS server");
    }
  }

  private TLcdOWSInputStream performRequest(TLcdOWSOperation aOperation, ILcdOWSRequest aRequest) throws TLcdOWSTransportException, TLcdOWSDecodingException, TLcdOWSServerException {
    TLcdOWSInputStream response = transport.performRequest(aOperation, aRequest);

    // besides the service exception MIME type, XML responses are also checked for exception reports
    if (response.getMimeType() != null && response.getMimeType().startsWith(SERVICE_EXCEPTION_MIME_TYPE)) {
      throwIfServiceException(response, response.getMimeType());
      return response;
    } else if (response.getMimeType() == null || response.getMimeType().trim().length() == 0 || response.getMimeType().startsWith("text/xml") || response.getMimeType().startsWith("application/xml")) {
      final byte[] bytes = readAllBytes(response);
      // Rewraps the buffered bytes and keeps the MIME type and transport data. The original stream
      // has already been closed by readAllBytes.
      response = new TLcdOWSInputStream(response.getMimeType(), new ByteArrayInputStream(bytes), response.getTransportData());

      if (TLinExceptionReportUtil.isExceptionReportXML(new ByteArrayInputStream(bytes))) {
        throwIfServiceException(response, response.getMimeType());
        return response;
      }
    }

    return response;
  }

  /**
   * Decodes the operations metadata from the specified capabilities
   *
   * @param aCapabilities the capabilities
   *
   * @return a list of operations
   */
  protected List decodeOperations(ALcdOGCWMSCapabilities aCapabilities) {
    List<TLcdOWSOperation> operations = new ArrayList<TLcdOWSOperation>();
    // Keeps the order in which the operations metadata lists them.
    for (int i = 0; i < aCapabilities.getOperationsMetadata().getOperationCount(); i++) {
      operations.add(aCapabilities.getOperationsMetadata().getOperation(i));
    }
    return operations;
  }

  /**
   * Reads byte by byte and always closes the source stream, even when reading fails. An
   * IOException is reported as a transport exception.
   */
  private static byte[] readAllBytes(TLcdOWSInputStream aOWSInputStream) throws TLcdOWSTransportException {
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      try {
        int byteValue;
        while ((byteValue = aOWSInputStream.read()) >= 0) {
          byteArrayOutputStream.write(byteValue);
        }
      } finally {
        aOWSInputStream.close();
      }
      return byteArrayOutputStream.toByteArray();
    } catch (IOException aIOException) {
      throw new TLcdOWSTransportException(aIOException.getMessage(), aIOException);
    }
  }

  /**
   * Always throws: a decoded report becomes a TLcdOWSServerException, and anything else becomes a
   * TLcdOWSDecodingException.
   */
  private void throwIfServiceException(final InputStream aInputStream, String aContentType) throws TLcdOWSDecodingException, TLcdOWSServerException {
    TLinServiceExceptionReportDecoder decoder = new TLinServiceExceptionReportDecoder();
    // The factory hands back the same stream on every call, ignoring the source name, so that
    // stream can only be consumed once.
    decoder.setInputStreamFactory(new ILcdInputStreamFactory() {
      @Override
      public InputStream createInputStream(String aSource) throws IOException {
        return aInputStream;
      }
    });

    TLcdOWSExceptionReport report = null;
    try {
      report = decoder.decodeServiceException("serviceexception");
    } catch (UnknownHostException e) {
      throw new TLcdOWSDecodingException("Server unavailable during the decoding of a service exception report - unknown result", e);
    } catch (IOException e) {
      throw new TLcdOWSDecodingException("IOException while decoding a service exception report: " + e.getMessage(), e);
    }
    if (report != null) {
      throw new TLcdOWSServerException(report);
    } else {
      // unknown response...
      throwUnknownResult(aInputStream, aContentType);
    }
  }

  /**
   * Drains the stream before throwing, and ignores read errors. Always ends in a
   * TLcdOWSDecodingException that carries only the content type.
   */
  private void throwUnknownResult(InputStream aInputStream, String aContentType) throws TLcdOWSDecodingException {
    byte[] streamContent = null;
    try {
      if (aInputStream != null) {
        streamContent = TLinIOUtil.convertToByteArray(aInputStream);
      }
    } catch (IOException ignore) {
      // ignored
    }

    throw new TLcdOWSDecodingException("Unknown result, content-type:  " + aContentType);
  }

  /**
   * Returns a new parameterized GetMap request implementation.
   * @return a new WMS GetMap Request instance.
   */
  public TLcdWMSGetMapRequest createGetMapRequest() {
    // Only GetMap requests receive the encoders. All request factories use the version of the
    // currently stored capabilities.
    return new TLcdWMSGetMapRequest(fVersion, dataModelEncoder, libraryEncoder);
  }

  /**
   * Returns a new parameterized GetFeatureInfo request implementation.
   * @return a new WMS GetFeatureInfo Request instance.
   */
  public TLcdWMSGetFeatureInfoRequest createGetFeatureInfoRequest() {
    return new TLcdWMSGetFeatureInfoRequest(fVersion);
  }

  /**
   * Returns a new parameterized GetCapabilities request implementation.
   * @return a new WMS GetCapabilities Request instance.
   */
  public TLcdWMSGetCapabilitiesRequest createGetCapabilitiesRequest() {
    return new TLcdWMSGetCapabilitiesRequest(fVersion);
  }

  /**
   * Returns a new parameterized DescribeLayer request implementation.
   * @return a new WMS DescribeLayer Request instance.
   */
  public TLcdWMSDescribeLayerRequest createDescribeLayerRequest() {
    return new TLcdWMSDescribeLayerRequest(fVersion);
  }

  /**
   * Returns a new parameterized GetLegendGraphic request implementation.
   * @return a new WMS GetLegendGraphic Request instance.
   */
  public TLcdWMSGetLegendGraphicRequest createGetLegendGraphicRequest() {
    return new TLcdWMSGetLegendGraphicRequest(fVersion);
  }
}
