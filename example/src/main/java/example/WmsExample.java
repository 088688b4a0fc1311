package example;

import com.luciad.wms.client.model.ALcdOGCWMSCapabilities;
import com.luciad.wms.client.model.ALcdWMSNamedLayer;
import com.luciad.wms.client.model.TLcdWMSClient;
import com.luciad.wms.client.model.TLcdWMSGetMapRequest;
import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.SldDocument;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.FeatureTypeStyleReader;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorDecoder;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder;
import com.luciad.wms.sld.xml.WmsCapabilitiesWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Does the host's part, and no more, against a WMS (e.g. the stand-in server of stubs/):
 * reads it through the older client generation, and decodes and re-encodes the example SLD files.
 * Arguments: the WMS URL and the output folder.
 */
public class WmsExample {

  public static void main(String[] aArgs) throws Exception {
    String url = aArgs.length > 0 ? aArgs[0] : "http://127.0.0.1:8080/wms";
    File out = new File(aArgs.length > 1 ? aArgs[1] : "example-out");
    out.mkdirs();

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
    getMap.setBoundingBox(-180, 180, -90, 90);
    getMap.setWidth(720);
    getMap.setHeight(360);
    getMap.setFormat("image/png");
    File map = new File(out, "tlcdwmsclient-getmap.png");
    try (InputStream in = client.getMap(getMap)) {
      Files.copy(in, map.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    System.out.println("GetMap image written to " + map);

    // Part 003: decode an SLD 1.0 and an SLD 1.1 file, and encode each back.
    for (String sldFile : new String[]{"example/data/world-sld10.xml", "example/data/world-sld11.xml"}) {
      TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptorDecoder().decodeStyledLayerDescriptor(sldFile);
      System.out.println("SLD " + sld.getVersion() + " from " + sldFile + ":");
      for (int i = 0; i < sld.getLayerCount(); i++) {
        ALcdSLDLayer layer = sld.getLayer(i);
        for (int j = 0; j < layer.getLayerStyleCount(); j++) {
          System.out.println("  layer " + layer.getName() + ", style " + layer.getLayerStyle(j).getName());
        }
      }
      File encoded = new File(out, "encoded-" + new File(sldFile).getName());
      new TLcdSLDStyledLayerDescriptorEncoder().encodeStyledLayerDescriptor(sld, encoded.getPath());
      System.out.println("  encoded again into " + encoded);

      // The same file through part 002's codec.
      SldDocument document = new FeatureTypeStyleReader().readFeatureTypeStyle(sldFile);
      WmsCapabilitiesWriter writer = new WmsCapabilitiesWriter();
      writer.setOutputStreamFactory(aName -> new FileOutputStream(aName));
      File encoded002 = new File(out, "encoded-002-" + new File(sldFile).getName());
      writer.writeCapabilities(document, encoded002.getPath());
      System.out.println("  through part 002: " + document.getLayerCount() + " layers, encoded again into " + encoded002);
    }
  }

  private static void printLayer(ALcdWMSNamedLayer aLayer, String aIndent) {
    System.out.println(aIndent + aLayer.getNamedLayerName() + " (" + aLayer.getNamedLayerTitle() + ")");
    for (int i = 0; i < aLayer.getChildWMSNamedLayerCount(); i++) {
      printLayer(aLayer.getChildWMSNamedLayer(i), aIndent + "  ");
    }
  }
}
