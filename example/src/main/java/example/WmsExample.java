/*
 * Drives each client path in turn against one WMS, printing what each step returns and writing its
 * images and re-encoded files under the output folder. Two models are built once and then shared:
 * the decoded model, and the "countries" model built from a data source. The 2D paints, the click,
 * the sample click and the OpenGL picks all work on the countries model, and the sample click
 * reuses the click step's factory and pixel. The europe bounds and the lon/lat reference are
 * shared by the GetMap, the feature info and the 2D views, so a lon/lat maps to the same pixel in
 * each. The SLD inputs are read from relative paths, so the program must run from the folder that
 * holds example/data.
 */
package example;

import com.luciad.datamodel.ILcdDataObject;
import com.luciad.datamodel.TLcdDataProperty;
import com.luciad.internal.samples.wms.common.WMSFeatureInfoGMLDecoder;
import com.luciad.internal.samples.wms.common.WMSFeatureInfoJsonDecoder;
import com.luciad.internal.samples.wms.gxy.GxyWmsLayerSupport;
import com.luciad.model.Model;
import com.luciad.model.m;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.format.h;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.gxy.A;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.GXYLayer;
import com.luciad.view.gxy.GXYView;
import com.luciad.view.gxy.N;
import com.luciad.view.lightspeed.View;
import com.luciad.view.lightspeed.ViewContext;
import com.luciad.view.lightspeed.layer.ModelLayer;
import com.luciad.wms.client.gxy.TLcdWMSProxyGXYLayerFactory;
import com.luciad.wms.client.gxy.WMSProxyPainter;
import com.luciad.wms.client.lightspeed.TLspWMSLayerFactory;
import com.luciad.wms.client.lightspeed.TileRequest;
import com.luciad.wms.client.model.ALcdOGCWMSCapabilities;
import com.luciad.wms.client.model.ALcdWMSNamedLayer;
import com.luciad.wms.client.model.FeatureInfoOptions;
import com.luciad.wms.client.model.LayerNode;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.TLcdOGCWMSProxyModelDecoder;
import com.luciad.wms.client.model.TLcdWMSClient;
import com.luciad.wms.client.model.TLcdWMSDataSource;
import com.luciad.wms.client.model.TLcdWMSGetMapRequest;
import com.luciad.wms.client.model.WMSModel;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.FeatureTypeStyleReader;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorDecoder;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder;
import com.luciad.wms.sld.xml.WmsCapabilitiesWriter;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Does the host's part, and no more, against a WMS (e.g. the stand-in server of stubs/): decodes a model with the
 * model decoder, gets a map image and feature info, paints the 2D layer (single image and tiled), clicks it,
 * creates and paints the OpenGL layer and picks in it, reads the WMS through the older client generation, and
 * decodes and re-encodes the example SLD files through both SLD codecs.
 * Arguments: the WMS URL and the output folder.
 */
public class WmsExample {

  public static void main(String[] aArgs) throws Exception {
    // Both arguments are optional; without them a local WMS address and an example-out folder
    // under the working directory are used.
    String url = aArgs.length > 0 ? aArgs[0] : "http://127.0.0.1:8080/wms";
    File out = new File(aArgs.length > 1 ? aArgs[1] : "example-out");
    // The folder is created, with any missing parents, before the first file is written; an
    // existing folder is left as it is.
    out.mkdirs();

    // The model decoder, as the host calls it.
    TLcdOGCWMSProxyModelDecoder decoder = new TLcdOGCWMSProxyModelDecoder();
    System.out.println("canDecodeSource(" + url + "): " + decoder.canDecodeSource(url));
    m model = decoder.decode(url);
    // The decoded model's first element is taken as the WMS model. An empty model makes
    // nextElement throw NoSuchElementException, and any other element type causes a
    // ClassCastException.
    WMSModel wms = (WMSModel) model.elements().nextElement();
    System.out.println("Model " + model.getModelDescriptor().getDisplayName() + ", WMS " + wms.getWMSCapabilities().getVersion());
    // Only the root named layers are iterated here; printLayer descends into their children
    // itself.
    for (int i = 0; i < wms.getWMSCapabilities().getWMSRootNamedLayerCount(); i++) {
      printLayer(wms.getWMSCapabilities().getWMSRootNamedLayer(i), "  ");
    }

    // A GetMap image of an area, and the feature info at one of its pixels.
    XYBounds europe = new XYBounds(-20, 30, 40, 30);
    TLcdGeodeticReference lonLat = new TLcdGeodeticReference();
    File mapFile = new File(out, "wmsmodel-getmap.png");
    // The try-with-resources closes the GetMap stream after ImageIO has read it, even if reading
    // or writing fails.
    try (InputStream in = wms.createImageInputStream(800, 600, lonLat, europe, Color.WHITE)) {
      ImageIO.write(ImageIO.read(in), "png", mapFile);
    }
    System.out.println("GetMap image written to " + mapFile);
    // The first styled layer is made queryable and the answer format is set before the query
    // stream is created. That stream is asked with the same size, reference, bounds and background
    // as the GetMap above, so the pixel refers to that image.
    wms.getStyledNamedLayer(0).setQueryable(true);
    wms.setFeatureInfoFormat("text/plain");
    // The bounds are read as x, y, width, height, so europe spans lon -20..20 and lat 30..60. The
    // point 2.5, 46.5 lies 22.5/40 of 800 across, giving pixel 450, and (60-46.5)/30 of 600 down
    // from the top, giving pixel 270.
    int x = (int) Math.round((2.5 + 20) / 40 * 800);
    int y = (int) Math.round((60 - 46.5) / 30 * 600);
    try (InputStream in = wms.createFeatureInfoInputStream(800, 600, lonLat, europe, Color.WHITE, x, y, 5)) {
      // readAllBytes takes the whole answer into memory before it is decoded as UTF-8 and trimmed.
      System.out.println("GetFeatureInfo at pixel " + x + "," + y + ":\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8).trim());
    }

    // The 2D layer from the factory, painted once as one image and once as tiles.
    m countries = decoder.b(TLcdWMSDataSource.newBuilder().fromUriString(url).addQueryableLayer("countries", null).build());
    // Each pass builds its own factory, layer and view, so the tiled setting of one pass cannot
    // carry over into the other.
    for (boolean tiled : new boolean[]{false, true}) {
      TLcdWMSProxyGXYLayerFactory factory = new TLcdWMSProxyGXYLayerFactory();
      factory.setTiled(tiled);
      GXYLayer layer = factory.createGXYLayer(countries);
      // The tiled pass uses a view built from the EPSG:3857 code, and its bounds are given in
      // those projected coordinates instead of degrees; the single-image pass keeps lon/lat and
      // europe.
      GXYView view = tiled ? new GXYView(800, 600, new h().IW("EPSG:3857")) : new GXYView(800, 600, lonLat);
      view.fitToWorldBounds(tiled ? new XYBounds(-2200000, 3500000, 4400000, 3300000) : europe);
      view.addGXYLayer(layer);
      File png = new File(out, tiled ? "gxy-tiled.png" : "gxy-single-image.png");
      // The view is rendered with its one layer and written as PNG, under a name that tells the
      // two passes apart.
      ImageIO.write(view.paintToImage(), "png", png);
      System.out.println("2D layer (" + (tiled ? "tiled" : "single image") + ") painted into " + png);
    }

    // A click on the 2D layer: the pixel's position in the map image, its feature info decoded as a model.
    TLcdWMSProxyGXYLayerFactory gxyFactory = new TLcdWMSProxyGXYLayerFactory();
    // A single-image layer in a view fitted to europe, as in the GetMap step, so the click is
    // resolved against one image covering the whole view.
    gxyFactory.setTiled(false);
    GXYView view = new GXYView(800, 600, lonLat);
    view.fitToWorldBounds(europe);
    GXYLayer layer = gxyFactory.createGXYLayer(countries);
    WMSModel countriesModel = (WMSModel) layer.getModel().elements().nextElement();
    // The click point comes from the view's own world-to-view transformation rather than the hand
    // computation above, and the int cast truncates the fraction instead of rounding it.
    int clickX = (int) view.getViewXYWorldTransformation().worldToViewX(2.5);
    int clickY = (int) view.getViewXYWorldTransformation().worldToViewY(46.5);
    // The painter for the layer's WMS model turns the view pixel into a QueryPosition, a pixel of
    // the map image that the feature info request then refers to.
    QueryPosition position = ((WMSProxyPainter) layer.getGXYPainter(countriesModel)).getObjectAt(clickX, clickY, new GXYContext(view, layer));
    System.out.println("Click at " + clickX + "," + clickY + ": pixel " + position.getX() + "," + position.getY() + " of the map image");
    // The same position is asked in three formats. JSON answers go to the JSON decoder, while the
    // text and GML answers go to the GML decoder; each decoder is given the clicked lon/lat and
    // the countries model's reference.
    for (String format : new String[]{"text/plain", "application/vnd.ogc.gml", "application/json"}) {
      FeatureInfoOptions options = FeatureInfoOptions.builder().setFeatureInfoFormat(format)
                                                     .setLayers(List.of("countries")).setMaxFeatureCount(5).build();
      try (InputStream in = countriesModel.createFeatureInfoInputStream(position, options)) {
        m info = format.equals("application/json")
                 ? new WMSFeatureInfoJsonDecoder().decode(in, format, new XYPoint(2.5, 46.5), countries.getModelReference(), format)
                 : new WMSFeatureInfoGMLDecoder().decode(in, format, new XYPoint(2.5, 46.5), countries.getModelReference(), format);
        System.out.println("  " + format + " answer decoded:");
        printModel(info);
      }
    }

    // The sample's click support: click → GetFeatureInfo → decoded answer shown as a layer of the view.
    N sampleView = new N(800, 600, lonLat);
    sampleView.fitToWorldBounds(europe);
    // The sample layer is made by the same non-tiled factory from the same countries model, and it
    // is added to the view before the support is attached.
    A sampleLayer = (A) gxyFactory.createGXYLayer(countries);
    sampleView.S(sampleLayer);
    // The anonymous subclass overrides nothing, so the click below runs the support's own
    // handling.
    GxyWmsLayerSupport support = new GxyWmsLayerSupport(sampleView) {
    };
    support.setLayers(sampleLayer, null);
    // One synthetic click at the pixel computed for 2.5, 46.5, with a click count of 1 and no
    // modifiers.
    support.mouseClicked(new MouseEvent(new Canvas(), MouseEvent.MOUSE_CLICKED, 0, 0, clickX, clickY, 1, false));
    // The answer arrives asynchronously. The loop waits at most 200 rounds of 25 ms, about five
    // seconds, and stops as soon as a second layer appears. invokeAndWait with an empty task makes
    // each check wait until events already queued on the event thread have run.
    for (int i = 0; i < 200 && sampleView.layerCount() < 2; i++) {
      Thread.sleep(25);
      EventQueue.invokeAndWait(() -> { });
    }
    System.out.println("Sample click: the view shows " + sampleView.layerCount() + " layers; the feature info layer holds:");
    // If no second layer appeared within the wait, nothing is printed for it and the program goes
    // on.
    if (sampleView.layerCount() > 1) {
      printModel(sampleView.getLayer(1).getModel());
    }

    // The OpenGL layer from its factory, painted in a view of France, and a pick at the view's centre.
    for (boolean tiled : new boolean[]{true, false}) {
      TLspWMSLayerFactory lspFactory = new TLspWMSLayerFactory();
      lspFactory.setTiled(tiled);
      // Only the first layer that createLayers returns is used.
      ModelLayer lspLayer = (ModelLayer) lspFactory.createLayers(countries).iterator().next();
      View lspView = new View(400, 300, lonLat);
      // With the bounds read as x, y, width, height, the view spans lon -6..10 and lat 42..54, a
      // 4:3 area matching the 400x300 view.
      lspView.setWorldBounds(new XYBounds(-6, 42, 16, 12));
      lspView.addLayer(lspLayer);
      // The view is painted before the query, so the layer has drawn once when it is asked.
      lspView.paint();
      // 200, 150 is the centre of the 400x300 view. The result's context reports the size and
      // bounds of the GetMap image that the pick falls in.
      QueryPosition pick = (QueryPosition) lspLayer.query(new TileRequest(200, 150), new ViewContext(lspLayer, lspView));
      System.out.println("OpenGL layer (" + (tiled ? "tiled" : "single image") + "): the pick at 200,150 is pixel "
                         + pick.getX() + "," + pick.getY() + " of a " + pick.getContext().getImageWidth() + "x"
                         + pick.getContext().getImageHeight() + " GetMap image of " + pick.getContext().getMapBounds());
    }

    // Part 004: the older client generation.
    TLcdWMSClient client = TLcdWMSClient.createWMSClient(new URI(url));
    ALcdOGCWMSCapabilities capabilities = client.getCachedCapabilities();
    System.out.println("TLcdWMSClient: WMS " + capabilities.getVersion() + ", layers:");
    for (int i = 0; i < capabilities.getWMSRootNamedLayerCount(); i++) {
      printLayer(capabilities.getWMSRootNamedLayer(i), "  ");
    }
    TLcdWMSGetMapRequest getMap = client.createGetMapRequest();
    getMap.setNamedLayer("world");
    getMap.setCRS("CRS:84");
    // The four numbers read as the lon range and then the lat range, covering the whole world. At
    // 720x360 pixels, each pixel covers 0.5 degree both ways (360/720 and 180/360).
    getMap.setBoundingBox(-180, 180, -90, 90);
    getMap.setWidth(720);
    getMap.setHeight(360);
    getMap.setFormat("image/png");
    File map = new File(out, "tlcdwmsclient-getmap.png");
    try (InputStream in = client.getMap(getMap)) {
      // REPLACE_EXISTING lets a rerun overwrite the file from a previous run instead of failing
      // with FileAlreadyExistsException.
      Files.copy(in, map.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    System.out.println("GetMap image written to " + map);

    // Part 003: decode an SLD 1.0 and an SLD 1.1 file, and encode each back; then the same through part 002.
    for (String sldFile : new String[]{"example/data/world-sld10.xml", "example/data/world-sld11.xml"}) {
      // Each file goes through two codecs: first the descriptor decoder and encoder, then the
      // reader and writer below, both reading the same input path.
      TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptorDecoder().decodeStyledLayerDescriptor(sldFile);
      System.out.println("SLD " + sld.getVersion() + " from " + sldFile + ":");
      // Every style of every layer gets its own line, so a layer without styles prints nothing.
      for (int i = 0; i < sld.getLayerCount(); i++) {
        ALcdSLDLayer sldLayer = sld.getLayer(i);
        for (int j = 0; j < sldLayer.getLayerStyleCount(); j++) {
          System.out.println("  layer " + sldLayer.getName() + ", style " + sldLayer.getLayerStyle(j).getName());
        }
      }
      // Output names keep the input file name behind a prefix, so the two inputs and the two
      // codecs never write to the same file.
      File encoded = new File(out, "encoded-" + new File(sldFile).getName());
      new TLcdSLDStyledLayerDescriptorEncoder().encodeStyledLayerDescriptor(sld, encoded.getPath());
      System.out.println("  encoded again into " + encoded);

      SldDocument document = new FeatureTypeStyleReader().readFeatureTypeStyle(sldFile);
      WmsCapabilitiesWriter writer = new WmsCapabilitiesWriter();
      // The writer opens its output through this factory, which here gives a FileOutputStream for
      // the path it is handed: the encoded002 path below.
      writer.setOutputStreamFactory(aName -> new FileOutputStream(aName));
      File encoded002 = new File(out, "encoded-002-" + new File(sldFile).getName());
      writer.writeCapabilities(document, encoded002.getPath());
      System.out.println("  through part 002: " + document.getLayerCount() + " layers, encoded again into " + encoded002);
    }
  }

  /**
   * Prints one line per layer node with its CRS and style lists, then recurses into the children
   * two spaces deeper. The i == 0 test keeps a leading comma off each list.
   */
  private static void printLayer(LayerNode aLayer, String aIndent) {
    StringBuilder styles = new StringBuilder();
    for (int i = 0; i < aLayer.getStyleCountTotal(); i++) {
      styles.append(i == 0 ? "" : ",").append(aLayer.getStyleTotal(i).getName());
    }
    StringBuilder crss = new StringBuilder();
    for (int i = 0; i < aLayer.getCrsCountTotal(); i++) {
      crss.append(i == 0 ? "" : ",").append(aLayer.getCrsTotal(i));
    }
    System.out.println(aIndent + aLayer.getTitle() + " \"" + aLayer.getName() + "\" CRS " + crss + " styles " + styles);
    for (int i = 0; i < aLayer.getChildCount(); i++) {
      printLayer(aLayer.getChild(i), aIndent + "  ");
    }
  }

  /**
   * The same depth-first walk for the other layer type, printing only the name and title.
   */
  private static void printLayer(ALcdWMSNamedLayer aLayer, String aIndent) {
    System.out.println(aIndent + aLayer.getNamedLayerName() + " (" + aLayer.getNamedLayerTitle() + ")");
    for (int i = 0; i < aLayer.getChildWMSNamedLayerCount(); i++) {
      printLayer(aLayer.getChildWMSNamedLayer(i), aIndent + "  ");
    }
  }

  /**
   * Prints each model element on its own line. Data objects appear as name=value pairs over their
   * type's properties, with byte arrays shown by length only so binary values don't flood the
   * output; any other element is printed by toString.
   */
  private static void printModel(Model aModel) {
    for (Enumeration<?> elements = aModel.elements(); elements.hasMoreElements(); ) {
      Object element = elements.nextElement();
      if (element instanceof ILcdDataObject) {
        StringBuilder line = new StringBuilder("    feature:");
        ILcdDataObject object = (ILcdDataObject) element;
        for (TLcdDataProperty property : object.getDataType().getProperties()) {
          Object value = object.getValue(property);
          line.append(' ').append(property.getName()).append('=')
              .append(value instanceof byte[] ? ((byte[]) value).length + " bytes" : value);
        }
        System.out.println(line);
      } else {
        System.out.println("    " + element);
      }
    }
  }
}
