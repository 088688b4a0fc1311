package example;

import com.luciad.wms.sld.model.ALcdSLDLayer;
import com.luciad.wms.sld.model.TLcdSLDStyledLayerDescriptor;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorDecoder;
import com.luciad.wms.sld.xml.TLcdSLDStyledLayerDescriptorEncoder;

import java.io.File;

/**
 * Does the host's part, and no more: decodes an SLD file and encodes it again.
 * Arguments: the WMS URL, the output folder, and optionally an SLD file.
 */
public class WmsExample {

  public static void main(String[] aArgs) throws Exception {
    String url = aArgs.length > 0 ? aArgs[0] : "http://127.0.0.1:8080/wms";
    File out = new File(aArgs.length > 1 ? aArgs[1] : "example-out");
    String sldFile = aArgs.length > 2 ? aArgs[2] : "src/test/resources/sld/world-sld11.xml";
    out.mkdirs();
    System.out.println("WMS: " + url);

    TLcdSLDStyledLayerDescriptor sld = new TLcdSLDStyledLayerDescriptorDecoder().decodeStyledLayerDescriptor(sldFile);
    System.out.println("SLD " + sld.getVersion() + " from " + sldFile + ":");
    for (int i = 0; i < sld.getLayerCount(); i++) {
      ALcdSLDLayer layer = sld.getLayer(i);
      for (int j = 0; j < layer.getLayerStyleCount(); j++) {
        System.out.println("  layer " + layer.getName() + ", style " + layer.getLayerStyle(j).getName());
      }
    }
    File encoded = new File(out, "encoded-sld.xml");
    new TLcdSLDStyledLayerDescriptorEncoder().encodeStyledLayerDescriptor(sld, encoded.getPath());
    System.out.println("SLD encoded again into " + encoded);
  }
}
