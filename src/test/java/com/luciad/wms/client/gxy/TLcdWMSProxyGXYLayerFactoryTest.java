/*
 * Builds 2D layers from WMS models decoded from the local test server, paints them into 400x300
 * views and checks colours at known world points. The views are in lon/lat, in a reference the
 * server does not offer, and tiled in a Mercator reference. Static helpers decode a model, fit a
 * view, create a layer with or without tiles and read a pixel at a world point. Further tests
 * check that the painter maps a view pixel to a position in the GetMap image, with and without a
 * border, and that a failing request leaves the view white.
 */
package com.luciad.wms.client.gxy;

import com.luciad.model.DefaultModel;
import com.luciad.model.Model;
import com.luciad.reference.TLcdGeodeticReference;
import com.luciad.reference.format.h;
import com.luciad.shape.shape2D.XYBounds;
import com.luciad.shape.shape2D.XYPoint;
import com.luciad.view.gxy.GXYContext;
import com.luciad.view.gxy.GXYLayer;
import com.luciad.view.gxy.GXYView;
import com.luciad.view.XYWorldReference;
import com.luciad.wms.client.gxy.tileset.TileSetPainter;
import com.luciad.wms.client.model.QueryPosition;
import com.luciad.wms.client.model.TLcdOGCWMSProxyModelDecoder;
import com.luciad.wms.client.model.WMSModel;
import org.junit.jupiter.api.Test;
import standin.wmsserver.StandInServerTest;

import java.awt.image.BufferedImage;

import static org.junit.jupiter.api.Assertions.*;

/** The 2D layer of part 001 against the stand-in WMS server: single-image and tiled painting, and the feature-info pixel. */
class TLcdWMSProxyGXYLayerFactoryTest extends StandInServerTest {
  /**
   * Expected land colour as 0xRRGGBB. near allows each channel to differ by up to 24, since a
   * warped or resampled map need not keep the exact value.
   */
  private static final int LAND = 0x8fcf8f;
  /** The latitude 46.5 (the middle of France) in (pseudo-)Mercator metres; 278000 is its longitude 2.5. */
  private static final double FRANCE_Y = 6378137.0 * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(46.5) / 2));
  static Model decode(String aLayer) throws Exception {
    // The data query parameter names the layer the decoder selects in the model.
    return new TLcdOGCWMSProxyModelDecoder().decode(server.getUrl() + "?data=" + aLayer);
  }

  /** A 400x300 view of Europe in the given world reference. */
  static GXYView europe(XYWorldReference aReference, double aX, double aY, double aWidth, double aHeight) {
    GXYView view = new GXYView(400, 300, aReference);
    // The arguments are x, y, width and height of the world area, so (-6, 42, 16, 12) spans
    // longitude -6 to 10 and latitude 42 to 54.
    view.fitToWorldBounds(new XYBounds(aX, aY, aWidth, aHeight));
    return view;
  }

  static GXYLayer layer(Model aModel, boolean aTiled) {
    TLcdWMSProxyGXYLayerFactory factory = new TLcdWMSProxyGXYLayerFactory();
    factory.setTiled(aTiled);
    return factory.createGXYLayer(aModel);
  }

  static int rgbAt(BufferedImage aImage, GXYView aView, double aWorldX, double aWorldY) {
    int x = (int) aView.getViewXYWorldTransformation().worldToViewX(aWorldX);
    int y = (int) aView.getViewXYWorldTransformation().worldToViewY(aWorldY);
    // The view coordinates are truncated to whole pixels. The alpha byte is masked away so results
    // compare with plain 0xRRGGBB values such as white 0xffffff.
    return aImage.getRGB(x, y) & 0xffffff;
  }

  static boolean near(int aRgb, int aExpected) {
    // Shifts 0, 8 and 16 take the blue, green and red bytes in turn, and any channel more than 24
    // off fails the match. For example, 0x99d090 against 0x8fcf8f differs by 1, 1 and 10 and
    // passes.
    for (int shift = 0; shift <= 16; shift += 8) {
      if (Math.abs(((aRgb >> shift) & 0xff) - ((aExpected >> shift) & 0xff)) > 24) {
        return false;
      }
    }
    return true;
  }

  @Test
  void singleImageLayerPaintsTheServersFeaturesWhereTheyLie() throws Exception {
    GXYView view = europe(new TLcdGeodeticReference(), -6, 42, 16, 12);
    GXYLayer layer = layer(decode("countries"), false);
    // The first element of a decoded model is the WMS proxy, and a non-tiled layer paints it with
    // a WMSProxyPainter.
    assertTrue(layer.getGXYPainter(layer.getModel().elements().nextElement()) instanceof WMSProxyPainter);
    view.addGXYLayer(layer);
    BufferedImage image = view.paintToImage();
    assertTrue(near(rgbAt(image, view, 2.5, 46.5), LAND), "France is land");
    // (-4.5, 45) lies in the sea west of France, where the pixel must be exactly white, with no
    // tolerance.
    assertEquals(0xffffff, rgbAt(image, view, -4.5, 45), "the Atlantic stays white");
  }

  @Test
  void singleImageInAnotherReferenceIsWarpedIntoTheView() throws Exception {
    // EPSG:3395 is not offered by the server, so the map is asked in another reference and warped.
    GXYView view = europe(new h().IW("EPSG:3395"), -2200000, 3500000, 4400000, 3300000);
    view.addGXYLayer(layer(decode("countries"), false));
    BufferedImage image = view.paintToImage();
    assertTrue(near(rgbAt(image, view, 278000, FRANCE_Y), LAND), "France is land");
  }

  @Test
  void tiledLayerPaintsTheServersFeaturesAndFindsTheTileAtAPixel() throws Exception {
    // The world bounds span x from -2.2 to 2.2 million metres and y from 3.5 to 6.8 million
    // metres.
    GXYView view = europe(new h().IW("EPSG:3857"), -2200000, 3500000, 4400000, 3300000);
    GXYLayer layer = layer(decode("countries"), true);
    view.addGXYLayer(layer);
    BufferedImage image = view.paintToImage();
    assertTrue(near(rgbAt(image, view, 278000, FRANCE_Y), LAND), "France is land");
    // (-1500000, 4200000) lies in the Atlantic, where the pixel must be exactly white.
    assertEquals(0xffffff, rgbAt(image, view, -1500000, 4200000), "the Atlantic stays white");

    // A tiled layer paints through a TileSetPainter, whose tile count is read only after the paint
    // above.
    TileSetPainter painter = (TileSetPainter) layer.getGXYPainter(layer.getModel().elements().nextElement());
    assertTrue(painter.getTileCount() > 0);
    int x = (int) view.getViewXYWorldTransformation().worldToViewX(278000);
    int y = (int) view.getViewXYWorldTransformation().worldToViewY(FRANCE_Y);
    // getTileAt maps France's view pixel to a query position in the tile beneath it.
    QueryPosition position = painter.getTileAt(x, y, new GXYContext(view, layer));
    // The position lies in the GetMap image of the tile under the pixel.
    assertTrue(position.getContext().getMapBounds().contains2D(new XYPoint(278000, FRANCE_Y)));
  }

  @Test
  void aPixelGivesThePositionInTheGetMapImage() throws Exception {
    GXYView view = europe(new TLcdGeodeticReference(), -6, 42, 16, 12);
    GXYLayer layer = layer(decode("countries"), false);
    WMSModel wmsModel = (WMSModel) layer.getModel().elements().nextElement();
    WMSProxyPainter painter = (WMSProxyPainter) layer.getGXYPainter(wmsModel);
    // Without a border the GetMap image covers exactly the view, so view pixel (123, 45) scales by
    // image size over view size. For a 400x300 image it stays at (123, 45).
    QueryPosition position = painter.getObjectAt(123, 45, new GXYContext(view, layer));
    int width = position.getContext().getImageWidth();
    assertEquals(Math.round(123.0 / 400 * width), position.getX());
    assertEquals(Math.round(45.0 / 300 * position.getContext().getImageHeight()), position.getY());

    // A factor of 0.25 widens the requested image by 0.25 × 400 = 100 pixels on each side, 600 in
    // all. View x 123 then sits at 223 of 600 before scaling to the image width.
    painter.setBorderFactor(0.25);
    position = painter.getObjectAt(123, 45, new GXYContext(view, layer));
    width = position.getContext().getImageWidth();
    assertEquals(Math.round(223.0 / 600 * width), position.getX(), "the border adds 100 of 600 pixels on the left");
    assertThrows(IllegalArgumentException.class, () -> painter.setBorderFactor(-1));
  }

  @Test
  void aFailingGetMapIsOnlyLoggedAndLeavesTheViewBlank() throws Exception {
    GXYView view = europe(new TLcdGeodeticReference(), -6, 42, 16, 12);
    GXYLayer layer = layer(decode("countries"), false);
    ((WMSModel) layer.getModel().elements().nextElement()).setMapFormat("image/unknown");
    view.addGXYLayer(layer);
    assertEquals(0xffffff, rgbAt(view.paintToImage(), view, 2.5, 46.5));
  }

  @Test
  void aModelThatIsNotAWmsModelGetsNoLayer() {
    // A plain DefaultModel holds no WMS proxy, so the factory returns null.
    assertNull(new TLcdWMSProxyGXYLayerFactory().createGXYLayer(new DefaultModel()));
  }
}
