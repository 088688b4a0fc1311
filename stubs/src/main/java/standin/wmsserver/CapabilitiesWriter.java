// Stand-in WMS server for the tests and the example (a server that can't be had): writes the capabilities document, 1.1.1 or 1.3.0.
package standin.wmsserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/** Writes the WMS capabilities of the stand-in server, elements in the order the WMS schemas give. */
final class CapabilitiesWriter {

  /**
   * The update sequence is fixed, so every document carries 3; in WMS a client compares this value
   * with the one it cached, and a server raises it whenever its capabilities change, which never
   * happens here.
   */
  static final String UPDATE_SEQUENCE = "3";
  static final List<String> INFO_FORMATS = List.of("text/plain", "application/vnd.ogc.gml", "application/json");

  private final StringBuilder out = new StringBuilder();
  private final boolean v130;
  private final String url;
  private int depth;

  private CapabilitiesWriter(boolean aV130, String aUrl) {
    v130 = aV130;
    url = aUrl;
  }

  /** The capabilities document of the given version ("1.3.0" or "1.1.1") for the server at aUrl. */
  static String write(String aVersion, String aUrl, WorldData aData) {
    CapabilitiesWriter w = new CapabilitiesWriter(aVersion.equals("1.3.0"), aUrl);
    w.out.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
    if (w.v130) {
      w.open("WMS_Capabilities version=\"1.3.0\" updateSequence=\"" + UPDATE_SEQUENCE + "\""
             + " xmlns=\"http://www.opengis.net/wms\" xmlns:xlink=\"http://www.w3.org/1999/xlink\""
             + " xmlns:sld=\"http://www.opengis.net/sld\"");
    } else {
      w.open("WMT_MS_Capabilities version=\"1.1.1\" updateSequence=\"" + UPDATE_SEQUENCE + "\""
             + " xmlns:xlink=\"http://www.w3.org/1999/xlink\"");
    }
    w.service();
    w.capability(aData);
    w.close(w.v130 ? "WMS_Capabilities" : "WMT_MS_Capabilities");
    return w.out.toString();
  }

  private void service() {
    open("Service");
    text("Name", v130 ? "WMS" : "OGC:WMS");
    text("Title", "Stand-in WMS");
    text("Abstract", "A small WMS server with features of its own, for tests and the example.");
    keywords(List.of("WMS", "stand-in", "test"));
    onlineResource(url);
    // The contact block is the same fixed text for every server URL, where a WMS reports the
    // details of whoever runs it.
    open("ContactInformation");
    open("ContactPersonPrimary");
    text("ContactPerson", "Test desk");
    text("ContactOrganization", "Stand-in maps & co");
    close("ContactPersonPrimary");
    text("ContactPosition", "Maintainer");
    text("ContactElectronicMailAddress", "wms@example.invalid");
    close("ContactInformation");
    text("Fees", "none");
    text("AccessConstraints", "none");
    if (v130) {
      text("LayerLimit", "16");
      text("MaxWidth", String.valueOf(StandInWmsServer.MAX_SIZE));
      text("MaxHeight", String.valueOf(StandInWmsServer.MAX_SIZE));
    }
    close("Service");
  }

  private void capability(WorldData aData) {
    open("Capability");
    open("Request");
    operation("GetCapabilities", List.of(v130 ? "text/xml" : "application/vnd.ogc.wms_xml"), false);
    operation("GetMap", MapRenderer.MAP_FORMATS, true);
    operation("GetFeatureInfo", INFO_FORMATS, false);
    // The SLD operations: in 1.3.0 extended operations in the SLD namespace, in 1.1.1 plain requests.
    String prefix = v130 ? "sld:" : "";
    operation(prefix + "DescribeLayer", List.of("text/xml"), false);
    operation(prefix + "GetLegendGraphic", MapRenderer.MAP_FORMATS, false);
    close("Request");
    open("Exception");
    text("Format", v130 ? "XML" : "application/vnd.ogc.se_xml");
    close("Exception");
    empty(prefix + "UserDefinedSymbolization SupportSLD=\"1\" UserLayer=\"0\" UserStyle=\"1\" RemoteWFS=\"0\"");

    open("Layer");
    text("Title", "Stand-in WMS layers");
    text("Abstract", "All layers of the stand-in server.");
    if (v130) {
      for (String crs : MapRenderer.CRS_CODES) {
        text("CRS", crs);
      }
    } else {
      text("SRS", "EPSG:4326");
      text("SRS", "EPSG:3857");
    }
    bounds(new double[]{-180, -90, 180, 90});
    for (WorldData.Layer layer : aData.topLayers) {
      layer(layer, List.of());
    }
    close("Layer");
    close("Capability");
  }

  private void operation(String aName, List<String> aFormats, boolean aPost) {
    open(aName);
    for (String format : aFormats) {
      text("Format", format);
    }
    open("DCPType");
    open("HTTP");
    open("Get");
    onlineResource(url);
    close("Get");
    if (aPost) {
      open("Post");
      onlineResource(url);
      close("Post");
    }
    close("HTTP");
    close("DCPType");
    close(aName);
  }

  /** A Layer element; styles named as one in aInherited (declared by an ancestor) are inherited, not declared again. */
  private void layer(WorldData.Layer aLayer, List<String> aInherited) {
    open("Layer queryable=\"" + (aLayer.queryable ? 1 : 0) + "\"");
    text("Name", aLayer.name);
    text("Title", aLayer.title);
    text("Abstract", aLayer.abstractText);
    keywords(aLayer.keywords);
    bounds(aLayer.extent());
    if (!aLayer.times.isEmpty()) {
      String values = String.join(",", aLayer.times);
      String defaultValue = aLayer.times.get(aLayer.times.size() - 1);
      if (v130) {
        text("Dimension name=\"time\" units=\"ISO8601\" default=\"" + defaultValue + "\" multipleValues=\"1\" nearestValue=\"0\"", values);
      } else {
        empty("Dimension name=\"time\" units=\"ISO8601\"");
        text("Extent name=\"time\" default=\"" + defaultValue + "\" nearestValue=\"0\"", values);
      }
    }
    // Only the countries layer gets AuthorityURL, Identifier and MetadataURL, and its MetadataURL
    // points at this server's own GetCapabilities request rather than at an ISO 19115 record, even
    // though the type attribute names that standard.
    if (aLayer.name.equals("countries")) {
      open("AuthorityURL name=\"standin\"");
      onlineResource(url);
      close("AuthorityURL");
      text("Identifier authority=\"standin\"", aLayer.name);
      open("MetadataURL type=\"ISO19115:2003\"");
      text("Format", "text/xml");
      onlineResource(url + "?SERVICE=WMS&REQUEST=GetCapabilities");
      close("MetadataURL");
    }
    List<String> styles = new ArrayList<>(aInherited);
    for (WorldData.Style style : aLayer.styles) {
      if (styles.contains(style.name())) {
        continue;
      }
      styles.add(style.name());
      open("Style");
      text("Name", style.name());
      text("Title", style.title());
      text("Abstract", "Style '" + style.name() + "' of " + aLayer.title + ".");
      open("LegendURL width=\"20\" height=\"20\"");
      text("Format", "image/png");
      onlineResource(url + "?SERVICE=WMS&REQUEST=GetLegendGraphic&VERSION=" + (v130 ? "1.3.0" : "1.1.1")
                     + "&FORMAT=image/png&WIDTH=20&HEIGHT=20&LAYER=" + aLayer.name + "&STYLE=" + style.name());
      close("LegendURL");
      close("Style");
    }
    if (aLayer.name.equals("cities")) {
      if (v130) {
        text("MinScaleDenominator", "1000");
        text("MaxScaleDenominator", "10000000000");
      } else {
        empty("ScaleHint min=\"0.01\" max=\"1000000\"");
      }
    }
    for (WorldData.Layer child : aLayer.children) {
      layer(child, styles);
    }
    close("Layer");
  }

  /** The geographic box and a BoundingBox per CRS; aLonLat is {minLon, minLat, maxLon, maxLat}. */
  private void bounds(double[] aLonLat) {
    double w = aLonLat[0], s = aLonLat[1], e = aLonLat[2], n = aLonLat[3];
    if (v130) {
      open("EX_GeographicBoundingBox");
      text("westBoundLongitude", num(w));
      text("eastBoundLongitude", num(e));
      text("southBoundLatitude", num(s));
      text("northBoundLatitude", num(n));
      close("EX_GeographicBoundingBox");
      box("CRS:84", w, s, e, n);
      box("EPSG:4326", s, w, n, e);
    } else {
      empty("LatLonBoundingBox minx=\"" + num(w) + "\" miny=\"" + num(s) + "\" maxx=\"" + num(e) + "\" maxy=\"" + num(n) + "\"");
      box("EPSG:4326", w, s, e, n);
    }
    double[] min = MapRenderer.project("EPSG:3857", w, s);
    double[] max = MapRenderer.project("EPSG:3857", e, n);
    box("EPSG:3857", min[0], min[1], max[0], max[1]);
  }

  private void box(String aCrs, double aMinX, double aMinY, double aMaxX, double aMaxY) {
    empty("BoundingBox " + (v130 ? "CRS" : "SRS") + "=\"" + aCrs + "\" minx=\"" + num(aMinX) + "\" miny=\"" + num(aMinY)
          + "\" maxx=\"" + num(aMaxX) + "\" maxy=\"" + num(aMaxY) + "\"");
  }

  private void keywords(List<String> aKeywords) {
    open("KeywordList");
    for (String keyword : aKeywords) {
      text("Keyword", keyword);
    }
    close("KeywordList");
  }

  private void onlineResource(String aHref) {
    empty("OnlineResource xlink:type=\"simple\" xlink:href=\"" + esc(aHref) + "\"");
  }

  private static String num(double aValue) {
    return BigDecimal.valueOf(aValue).setScale(6, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
  }

  // The tag strings given to open/empty hold the name and attributes; attribute values put there are escaped by the caller.

  private void open(String aTag) {
    out.append("  ".repeat(depth++)).append('<').append(aTag).append(">\n");
  }

  private void close(String aName) {
    out.append("  ".repeat(--depth)).append("</").append(aName).append(">\n");
  }

  private void empty(String aTag) {
    out.append("  ".repeat(depth)).append('<').append(aTag).append("/>\n");
  }

  private void text(String aTag, String aText) {
    out.append("  ".repeat(depth)).append('<').append(aTag).append('>').append(esc(aText))
       .append("</").append(aTag.split(" ")[0]).append(">\n");
  }

  /** Escapes text for XML content and attribute values. */
  static String esc(String aText) {
    StringBuilder sb = new StringBuilder(aText.length());
    for (char c : aText.toCharArray()) {
      switch (c) {
        case '<' -> sb.append("&lt;");
        case '>' -> sb.append("&gt;");
        case '&' -> sb.append("&amp;");
        case '"' -> sb.append("&quot;");
        default -> sb.append(c);
      }
    }
    return sb.toString();
  }
}
