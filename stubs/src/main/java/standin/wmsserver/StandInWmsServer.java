// Stand-in WMS server for the tests and the example (a server that can't be had): HTTP server and request dispatch.
package standin.wmsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.IntStream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A WMS server on 127.0.0.1 with features of its own ({@link WorldData}): GetCapabilities 1.1.1/1.3.0, GetMap
 * (also POSTed as XML), GetFeatureInfo, DescribeLayer, GetLegendGraphic; errors as a ServiceExceptionReport (HTTP 200).
 */
public final class StandInWmsServer {

  static final int MAX_SIZE = 4096;

  private final HttpServer server;
  private final ExecutorService executor;
  private final WorldData data = new WorldData();
  private final String url;
  private volatile boolean verbose;

  private StandInWmsServer(HttpServer aServer, ExecutorService aExecutor) {
    server = aServer;
    executor = aExecutor;
    url = "http://127.0.0.1:" + aServer.getAddress().getPort() + "/wms";
  }

  /** Starts a server on 127.0.0.1 at the given port; 0 picks a free port. */
  public static StandInWmsServer start(int aPort) {
    try {
      HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), aPort), 0);
      ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "stand-in-wms");
        thread.setDaemon(true);
        return thread;
      });
      StandInWmsServer result = new StandInWmsServer(httpServer, executor);
      httpServer.createContext("/wms", result::handle);
      httpServer.setExecutor(executor);
      httpServer.start();
      return result;
    } catch (IOException e) {
      throw new UncheckedIOException("Cannot start the stand-in WMS server on port " + aPort, e);
    }
  }

  /** The service URL, "http://127.0.0.1:&lt;port&gt;/wms". */
  public String getUrl() {
    return url;
  }

  public void stop() {
    server.stop(0);
    executor.shutdownNow();
  }

  /** Serves until killed; the first argument is the port (default 8080). */
  public static void main(String[] aArgs) throws InterruptedException {
    StandInWmsServer server = start(aArgs.length > 0 ? Integer.parseInt(aArgs[0]) : 8080);
    server.verbose = true;
    System.out.println("Stand-in WMS server at " + server.getUrl());
    System.out.println("Try " + server.getUrl() + "?SERVICE=WMS&REQUEST=GetCapabilities");
    Thread.currentThread().join();
  }

  /** A WMS service exception with its code. */
  static final class WmsException extends Exception {
    final String code;

    WmsException(String aCode, String aMessage) {
      super(aMessage);
      code = aCode;
    }
  }

  private record Response(String contentType, byte[] body) {
    static Response text(String aContentType, String aText) {
      return new Response(aContentType, aText.getBytes(StandardCharsets.UTF_8));
    }
  }

  /** A NamedLayer or UserLayer of an SLD: its name, named style and the colours of its user style. */
  private record SldLayer(String name, String namedStyle, WorldData.Style userStyle) {
  }

  /** A parsed map request: what to draw and how. */
  private record MapSpec(List<MapRenderer.Item> items, MapRenderer.View view, String format, boolean transparent,
                         Color background, String time) {
  }

  // ---- HTTP

  private void handle(HttpExchange aExchange) throws IOException {
    Map<String, String> params = new LinkedHashMap<>();
    Response response;
    byte[] body = aExchange.getRequestBody().readAllBytes();
    String text = new String(body, StandardCharsets.UTF_8).trim();
    try {
      parseQuery(aExchange.getRequestURI().getRawQuery(), params);
      // A POST body is a form (key-value pairs) or an XML GetMap.
      boolean form = !text.startsWith("<");
      if (form) {
        parseQuery(text, params);
      }
      if (verbose) {
        System.out.println(aExchange.getRequestMethod() + " " + params + (form ? "" : " + XML"));
      }
      response = form ? dispatch(params) : xmlRequest(body, params);
    } catch (WmsException e) {
      response = exception(params, e);
    } catch (RuntimeException e) {
      e.printStackTrace();
      response = exception(params, new WmsException("NoApplicableCode", String.valueOf(e)));
    }
    aExchange.getResponseHeaders().set("Content-Type", response.contentType());
    aExchange.sendResponseHeaders(200, response.body().length);
    try (OutputStream out = aExchange.getResponseBody()) {
      out.write(response.body());
    }
  }

  /** Adds the key-value pairs of a query string, keys in upper case. */
  private static void parseQuery(String aQuery, Map<String, String> aParams) {
    if (aQuery == null) {
      return;
    }
    for (String pair : aQuery.split("&")) {
      if (pair.isEmpty()) {
        continue;
      }
      int equals = pair.indexOf('=');
      String key = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
      String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
      aParams.put(key.trim().toUpperCase(Locale.ROOT), value);
    }
  }

  private Response dispatch(Map<String, String> aParams) throws WmsException {
    String request = required(aParams, "REQUEST");
    String service = aParams.get("SERVICE");
    if (service != null && !service.isBlank() && !service.equalsIgnoreCase("WMS")) {
      throw new WmsException("InvalidParameterValue", "SERVICE must be WMS, not " + service);
    }
    return switch (request.trim().toLowerCase(Locale.ROOT)) {
      case "getcapabilities" -> capabilities(aParams);
      case "getmap" -> getMap(aParams, List.of());
      case "getfeatureinfo" -> getFeatureInfo(aParams);
      case "describelayer" -> describeLayer(aParams);
      case "getlegendgraphic" -> getLegendGraphic(aParams);
      default -> throw new WmsException("OperationNotSupported", "Request " + request + " is not supported");
    };
  }

  /**
   * The version to answer in: 1.3.0 for a request without VERSION (1.1.1 when it has SRS and no CRS)
   * or with VERSION 1.3.0 or higher; else 1.1.1 (so 1.1.0 and lower get 1.1.1).
   */
  private static String version(Map<String, String> aParams) {
    String version = aParams.get("VERSION");
    if (version == null || version.isBlank()) {
      return aParams.containsKey("SRS") && !aParams.containsKey("CRS") ? "1.1.1" : "1.3.0";
    }
    return compareVersions(version, "1.3.0") >= 0 ? "1.3.0" : "1.1.1";
  }

  private static int compareVersions(String aA, String aB) {
    String[] a = aA.trim().split("\\.");
    String[] b = aB.trim().split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      int difference = Integer.compare(number(a, i), number(b, i));
      if (difference != 0) {
        return difference;
      }
    }
    return 0;
  }

  private static int number(String[] aParts, int aIndex) {
    try {
      return aIndex < aParts.length ? Integer.parseInt(aParts[aIndex].trim()) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  // ---- Operations

  private Response capabilities(Map<String, String> aParams) {
    String version = version(aParams);
    String contentType = version.equals("1.3.0") ? "text/xml; charset=UTF-8" : "application/vnd.ogc.wms_xml; charset=UTF-8";
    return Response.text(contentType, CapabilitiesWriter.write(version, url, data));
  }

  private Response getMap(Map<String, String> aParams, List<SldLayer> aSld) throws WmsException {
    MapSpec map = mapSpec(aParams, aSld, false);
    return new Response(map.format(), MapRenderer.encode(
        MapRenderer.drawMap(map.view(), map.items(), map.time(), map.format(), map.transparent(), map.background()), map.format()));
  }

  private Response getFeatureInfo(Map<String, String> aParams) throws WmsException {
    boolean v130 = version(aParams).equals("1.3.0");
    MapSpec map = mapSpec(aParams, List.of(), true);
    List<String> queryLayers = list(required(aParams, "QUERY_LAYERS"));
    String format = aParams.getOrDefault("INFO_FORMAT", "text/plain");
    String infoFormat = check(MapRenderer.knownFormat(format, CapabilitiesWriter.INFO_FORMATS), "InvalidFormat",
                              "Unknown INFO_FORMAT " + format + "; known: " + CapabilitiesWriter.INFO_FORMATS);
    // I/J in 1.3.0, X/Y in 1.1.1; the other pair is taken when the version's own is absent.
    String iName = aParams.containsKey(v130 ? "I" : "X") ? (v130 ? "I" : "X") : (v130 ? "X" : "I");
    String jName = aParams.containsKey(v130 ? "J" : "Y") ? (v130 ? "J" : "Y") : (v130 ? "Y" : "J");
    int i = integer(required(aParams, iName), iName, 0, map.view().width() - 1, "InvalidPoint");
    int j = integer(required(aParams, jName), jName, 0, map.view().height() - 1, "InvalidPoint");
    int count = integer(aParams.getOrDefault("FEATURE_COUNT", "1"), "FEATURE_COUNT", 1, 1000, "InvalidParameterValue");
    List<FeatureInfoWriter.Hits> hits = new ArrayList<>();
    for (String name : queryLayers) {
      WorldData.Layer layer = layer(name);
      if (!layer.queryable) {
        throw new WmsException("LayerNotQueryable", "Layer " + name + " is not queryable");
      }
      for (WorldData.Layer leaf : layer.leaves()) {
        hits.add(new FeatureInfoWriter.Hits(leaf, MapRenderer.featuresAt(map.view(), leaf, map.time(), i, j, count)));
      }
    }
    String contentType = infoFormat.equals("text/plain") ? "text/plain; charset=UTF-8" : infoFormat;
    return Response.text(contentType, FeatureInfoWriter.write(infoFormat, hits));
  }

  private Response describeLayer(Map<String, String> aParams) throws WmsException {
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<WMS_DescribeLayerResponse version=\"1.1.1\">\n");
    for (String name : list(required(aParams, "LAYERS"))) {
      WorldData.Layer layer = layer(name);
      if (layer.isGroup()) {
        sb.append("  <LayerDescription name=\"").append(layer.name).append("\"/>\n");
      } else {
        String href = CapabilitiesWriter.esc(url);
        sb.append("  <LayerDescription name=\"").append(layer.name).append("\" wfs=\"").append(href).append("\" owsURL=\"")
          .append(href).append("\" owsType=\"WFS\">\n    <Query typeName=\"").append(layer.name).append("\"/>\n  </LayerDescription>\n");
      }
    }
    return Response.text("text/xml; charset=UTF-8", sb.append("</WMS_DescribeLayerResponse>\n").toString());
  }

  private Response getLegendGraphic(Map<String, String> aParams) throws WmsException {
    WorldData.Layer layer = layer(required(aParams, "LAYER"));
    WorldData.Style style = style(layer, aParams.getOrDefault("STYLE", ""));
    String format = format(aParams.getOrDefault("FORMAT", "image/png"));
    int width = size(aParams.getOrDefault("WIDTH", "20"), "WIDTH");
    int height = size(aParams.getOrDefault("HEIGHT", "20"), "HEIGHT");
    List<MapRenderer.Item> items = new ArrayList<>();
    for (WorldData.Layer leaf : layer.leaves()) {
      items.add(new MapRenderer.Item(leaf, layer.isGroup() ? leaf.style("") : style));
    }
    return new Response(format, MapRenderer.encode(MapRenderer.drawLegend(items, width, height, format), format));
  }

  /** An XML request in the body: a GetMap in the SLD 1.1 GetMap schema's shape, turned into key-value parameters. */
  private Response xmlRequest(byte[] aBody, Map<String, String> aParams) throws WmsException {
    Element root = parseXml(aBody);
    if (root == null || !root.getLocalName().equals("GetMap")) {
      throw new WmsException("OperationNotSupported", "Only GetMap can be sent as XML");
    }
    aParams.put("REQUEST", "GetMap");
    aParams.put("VERSION", root.getAttribute("version").isEmpty() ? "1.3.0" : root.getAttribute("version"));
    Element sldElement = child(root, "StyledLayerDescriptor");
    List<SldLayer> sld = sldElement == null ? List.of() : sldLayers(sldElement);
    Element box = child(root, "BoundingBox");
    Element output = child(root, "Output");
    Element size = child(output, "Size");
    String crs = text(child(root, "CRS"));
    if (crs == null && box != null) {
      crs = box.getAttribute("crs").isEmpty() ? box.getAttribute("srsName") : box.getAttribute("crs");
    }
    String lower = text(child(box, "LowerCorner"));
    String upper = text(child(box, "UpperCorner"));
    String[][] values = {{"CRS", crs}, {"BBOX", lower == null || upper == null ? null : (lower + " " + upper).replaceAll("\\s+", ",")},
                         {"WIDTH", text(child(size, "Width"))}, {"HEIGHT", text(child(size, "Height"))},
                         {"FORMAT", text(child(output, "Format"))}, {"TRANSPARENT", text(child(output, "Transparent"))},
                         {"BGCOLOR", text(child(output, "BGcolor"))}, {"EXCEPTIONS", text(child(root, "Exceptions"))},
                         {"TIME", text(child(root, "Time"))}};
    for (String[] value : values) {
      if (value[1] != null) {
        aParams.put(value[0], value[1]);
      }
    }
    return getMap(aParams, sld);
  }

  // ---- Parameters

  /** Reads the map part of GetMap and GetFeatureInfo; aSld is the SLD of an XML request (else SLD_BODY is read). */
  private MapSpec mapSpec(Map<String, String> aParams, List<SldLayer> aSld, boolean aForInfo) throws WmsException {
    boolean v130 = version(aParams).equals("1.3.0");
    List<SldLayer> sld = aSld.isEmpty() ? sldParameter(aParams) : aSld;
    List<String> names = list(aParams.get("LAYERS"));
    List<String> styles = list(aParams.get("STYLES"));
    if (names.isEmpty()) {
      for (SldLayer layer : sld) {
        names.add(layer.name());
      }
    }
    if (names.isEmpty()) {
      throw new WmsException("MissingParameterValue", "Parameter LAYERS is missing");
    }
    List<MapRenderer.Item> items = new ArrayList<>();
    for (int i = 0; i < names.size(); i++) {
      WorldData.Layer layer = layer(names.get(i));
      SldLayer sldLayer = sld.stream().filter(l -> layer.name.equalsIgnoreCase(l.name())).findFirst().orElse(null);
      String styleName = i < styles.size() ? styles.get(i) : "";
      if (styleName.isEmpty() && sldLayer != null && sldLayer.namedStyle() != null) {
        styleName = sldLayer.namedStyle();
      }
      WorldData.Style style = style(layer, styleName);
      WorldData.Style userStyle = sldLayer == null ? null : sldLayer.userStyle();
      for (WorldData.Layer leaf : layer.leaves()) {
        items.add(new MapRenderer.Item(leaf, userStyle != null ? userStyle : layer.isGroup() ? leaf.style("") : style));
      }
    }
    String crsName = v130 ? "CRS" : "SRS";
    String otherName = v130 ? "SRS" : "CRS";
    String crsValue = required(aParams, aParams.containsKey(crsName) || !aParams.containsKey(otherName) ? crsName : otherName);
    String crs = check(MapRenderer.knownCrs(crsValue), v130 ? "InvalidCRS" : "InvalidSRS",
                       "Unknown " + crsName + " " + crsValue + "; known: " + MapRenderer.CRS_CODES);
    double[] bbox = bbox(required(aParams, "BBOX"));
    int width = size(required(aParams, "WIDTH"), "WIDTH");
    int height = size(required(aParams, "HEIGHT"), "HEIGHT");
    String format = aForInfo && !aParams.containsKey("FORMAT") ? "image/png" : format(required(aParams, "FORMAT"));
    boolean transparent = "true".equalsIgnoreCase(aParams.getOrDefault("TRANSPARENT", "").trim());
    Color background = color(aParams.get("BGCOLOR"));
    MapRenderer.View view = MapRenderer.View.of(crs, bbox, v130 && crs.equals("EPSG:4326"), width, height);
    return new MapSpec(items, view, format, transparent, background, aParams.get("TIME"));
  }

  /** The value, or a service exception with the code and message when it is null. */
  private static <T> T check(T aValue, String aCode, String aMessage) throws WmsException {
    if (aValue == null) {
      throw new WmsException(aCode, aMessage);
    }
    return aValue;
  }

  private WorldData.Layer layer(String aName) throws WmsException {
    return check(data.layer(aName), "LayerNotDefined", "Unknown layer " + aName);
  }

  private static WorldData.Style style(WorldData.Layer aLayer, String aName) throws WmsException {
    return check(aLayer.style(aName.trim()), "StyleNotDefined", "Layer " + aLayer.name + " has no style " + aName);
  }

  private static String required(Map<String, String> aParams, String aName) throws WmsException {
    String value = aParams.get(aName);
    return check(value == null || value.isBlank() ? null : value, "MissingParameterValue", "Parameter " + aName + " is missing");
  }

  /** The comma-separated values; an empty value gives an empty list, empty items stay (STYLES=,red). */
  private static List<String> list(String aValue) {
    List<String> result = new ArrayList<>();
    if (aValue != null && !aValue.isBlank()) {
      for (String item : aValue.split(",", -1)) {
        result.add(item.trim());
      }
    }
    return result;
  }

  private static String format(String aFormat) throws WmsException {
    return check(MapRenderer.knownFormat(aFormat, MapRenderer.MAP_FORMATS), "InvalidFormat",
                 "Unknown format " + aFormat + "; known: " + MapRenderer.MAP_FORMATS);
  }

  private static double[] bbox(String aValue) throws WmsException {
    String[] parts = aValue.split(",");
    try {
      double[] bbox = Arrays.stream(parts).mapToDouble(p -> Double.parseDouble(p.trim())).toArray();
      if (bbox.length >= 4 && bbox[0] < bbox[2] && bbox[1] < bbox[3]) {
        return bbox;
      }
    } catch (NumberFormatException ignored) {
      // reported below
    }
    throw new WmsException("InvalidParameterValue", "BBOX must be minx,miny,maxx,maxy with min < max: " + aValue);
  }

  private static int size(String aValue, String aName) throws WmsException {
    return integer(aValue, aName, 1, MAX_SIZE, "InvalidParameterValue");
  }

  /** The integer value, or a service exception with the given code when it is no integer in [aMin, aMax]. */
  private static int integer(String aValue, String aName, int aMin, int aMax, String aCode) throws WmsException {
    try {
      int value = Integer.parseInt(aValue.trim());
      if (value >= aMin && value <= aMax) {
        return value;
      }
    } catch (NumberFormatException ignored) {
      // reported below
    }
    throw new WmsException(aCode, aName + " must be an integer from " + aMin + " to " + aMax + ": " + aValue);
  }

  /** BGCOLOR as 0xRRGGBB (or #RRGGBB); white when absent. */
  private static Color color(String aValue) throws WmsException {
    if (aValue == null || aValue.isBlank()) {
      return Color.WHITE;
    }
    try {
      return new Color(Integer.parseInt(aValue.trim().replaceFirst("^(0[xX]|#)", ""), 16));
    } catch (NumberFormatException e) {
      throw new WmsException("InvalidParameterValue", "BGCOLOR must be 0xRRGGBB: " + aValue);
    }
  }

  // ---- SLD

  /** The layers of SLD_BODY; an SLD given by URL is not fetched (LAYERS and STYLES then apply). */
  private static List<SldLayer> sldParameter(Map<String, String> aParams) {
    Element root = aParams.containsKey("SLD_BODY") ? parseXml(aParams.get("SLD_BODY").getBytes(StandardCharsets.UTF_8)) : null;
    return root == null ? List.of() : sldLayers(root);
  }

  /** The NamedLayer and UserLayer elements: name, first NamedStyle name, and the first fill/stroke colours of a UserStyle. */
  private static List<SldLayer> sldLayers(Element aRoot) {
    List<SldLayer> result = new ArrayList<>();
    for (Element layer : descendants(aRoot, "NamedLayer", "UserLayer")) {
      String name = text(child(layer, "Name"));
      if (name == null) {
        continue;
      }
      String namedStyle = text(child(child(layer, "NamedStyle"), "Name"));
      Element userStyle = child(layer, "UserStyle");
      Map<String, Color> colours = new LinkedHashMap<>();
      for (Element parameter : userStyle == null ? List.<Element>of() : descendants(userStyle, "CssParameter", "SvgParameter")) {
        String value = text(parameter);
        if (value != null && value.matches("#\\p{XDigit}{6}")) {
          colours.putIfAbsent(parameter.getAttribute("name"), Color.decode(value));
        }
      }
      Color fill = colours.get("fill");
      Color stroke = colours.get("stroke");
      WorldData.Style style = fill == null && stroke == null ? null
                              : new WorldData.Style("sld", "From the SLD", stroke != null ? stroke : fill.darker(), fill);
      result.add(new SldLayer(name, namedStyle, style));
    }
    return result;
  }

  /** The root element of the XML document, or null when it is not well-formed XML. DTDs are not loaded. */
  private static Element parseXml(byte[] aXml) {
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);
      return factory.newDocumentBuilder().parse(new ByteArrayInputStream(aXml)).getDocumentElement();
    } catch (Exception e) {
      return null;
    }
  }

  private static Element child(Element aParent, String aLocalName) {
    if (aParent != null) {
      for (Node node = aParent.getFirstChild(); node != null; node = node.getNextSibling()) {
        if (node instanceof Element element && aLocalName.equals(element.getLocalName())) {
          return element;
        }
      }
    }
    return null;
  }

  private static List<Element> descendants(Element aRoot, String... aLocalNames) {
    NodeList nodes = aRoot.getElementsByTagNameNS("*", "*");
    return IntStream.range(0, nodes.getLength()).mapToObj(i -> (Element) nodes.item(i))
                    .filter(e -> Arrays.asList(aLocalNames).contains(e.getLocalName())).toList();
  }

  private static String text(Element aElement) {
    if (aElement == null) {
      return null;
    }
    String text = aElement.getTextContent().trim();
    return text.isEmpty() ? null : text;
  }

  // ---- Exceptions

  /** The exception as a ServiceExceptionReport of the request's version (EXCEPTIONS=INIMAGE/BLANK are not honoured). */
  private static Response exception(Map<String, String> aParams, WmsException aException) {
    boolean v130 = version(aParams).equals("1.3.0");
    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                 + (v130 ? "<ServiceExceptionReport version=\"1.3.0\" xmlns=\"http://www.opengis.net/ogc\">\n"
                         : "<ServiceExceptionReport version=\"1.1.1\">\n")
                 + "  <ServiceException code=\"" + aException.code + "\">" + CapabilitiesWriter.esc(aException.getMessage())
                 + "</ServiceException>\n</ServiceExceptionReport>\n";
    return Response.text(v130 ? "text/xml; charset=UTF-8" : "application/vnd.ogc.se_xml; charset=UTF-8", xml);
  }
}
