/*
 * Paints the image a WMS proxy returns so that it fills the whole GXY view. getGXYPainter accepts
 * a proxy only if its map format is a supported raster type, and stores that proxy as the
 * painter's object. paint turns the view's pixel rectangle into world bounds and asks that stored
 * proxy for an image stream of the view's size. It then reads the stream into memory, waits for
 * the image to load and draws it at the origin. setObject or getGXYPainter must therefore run
 * before paint.
 */
package com.luciad.wms.client.gxy;

import com.luciad.internal.util.TLinIOUtil;
import com.luciad.shape.shape2D.ILcd2DEditableBounds;
import com.luciad.shape.shape2D.TLcdXYBounds;
import com.luciad.util.TLcdNoBoundsException;
import com.luciad.util.logging.ILcdLogger;
import com.luciad.util.logging.TLcdLoggerFactory;
import com.luciad.view.gxy.ALcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYContext;
import com.luciad.view.gxy.ILcdGXYPainter;
import com.luciad.view.gxy.ILcdGXYView;
import com.luciad.wms.client.model.ALcdWMSProxy;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * This class allows the use of ALcdWMSProxy objects in a GXY view by displaying a retrieved WMS Image.
 * </p>
 * <p>
 * Usage:
 * <pre>
 *  //create a WMS Proxy
 *  ALcdWMSProxy wmsProxy = new TLcdWMSProxy();
 *  //configure myWMSProxy here!!
 *  //add a layer
 *  ILcdGXYLayer layer = new TLcdGXYLayer();
 *  layer.setModel(wmsProxy);
 *  //add a painter
 *  layer.setGXYPainter(new WMSProxyPainter());
 *  // add the layer to the view
 * </pre>
 * </p>
 *
 */
class WMSProxyPainter extends ALcdGXYPainter {

  private static ILcdLogger sLogger = TLcdLoggerFactory.getLogger(WMSProxyPainter.class.getName());

  private ALcdWMSProxy wmsProxy;
  /**
   * MediaTracker needs a Component in its constructor; an empty anonymous one is enough because
   * the tracker only waits for images to load.
   */
  private MediaTracker mediaTracker = new MediaTracker(new Component() {
  });
  /**
   * Formats are compared as prefixes of the lowercased map format, so "image/PNG; mode=8bit"
   * matches "image/png".
   */
  private static String[] supportedFormats = new String[]{
      "image/jpeg",
      "image/gif",
      "image/png"
  };

  public WMSProxyPainter() {
  }

  /**
   * A non-proxy object, a null map format or an unsupported format gives null. A match replaces
   * the painter's current proxy and returns this same instance.
   */
  public ILcdGXYPainter getGXYPainter(Object aObject) {
    if (aObject instanceof ALcdWMSProxy) {
      ALcdWMSProxy wmsProxy = (ALcdWMSProxy) aObject;
      String map_format = wmsProxy.getMapFormat();
      if (map_format != null) {
        map_format = map_format.toLowerCase();
      } else {
        return null;
      }
      for (int i = 0; i < supportedFormats.length; i++) {
        if (map_format.startsWith(supportedFormats[i])) {
          setObject(aObject);
          return this;
        }
      }
    }
    return null;
  }

  public boolean isTouched(Graphics aGraphics, int aMode, ILcdGXYContext aILcdGXYContext) {
    return false;
  }

  /**
   * The bounds always cover the whole view from (0,0), whatever the object; an 800 by 600 view
   * gives 800 by 600.
   */
  public void boundsSFCT(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext, ILcd2DEditableBounds a2DEditableBoundsSFCT) throws TLcdNoBoundsException {
    a2DEditableBoundsSFCT.move2D(0, 0);
    a2DEditableBoundsSFCT.setWidth(aGXYContext.getGXYView().getWidth());
    a2DEditableBoundsSFCT.setHeight(aGXYContext.getGXYView().getHeight());
  }

  public void paint(Graphics aGraphics, int aMode, ILcdGXYContext aGXYContext) {
    // Only the body is painted.
    if ((aMode & 1) == 0) {
      return;
    }

    Image image = null;
    Rectangle rectangle = new Rectangle();
    TLcdXYBounds world_bounds = new TLcdXYBounds();
    rectangle.x = 0;
    rectangle.y = 0;
    ILcdGXYView gxy_view = aGXYContext.getGXYView();
    int width = gxy_view.getWidth();
    int height = gxy_view.getHeight();
    rectangle.setSize(width, height);
    // The full view rectangle in pixels becomes the world bounds sent to the proxy for the map
    // request.
    aGXYContext.getGXYViewXYWorldTransformation().viewAWTBounds2worldSFCT(rectangle,
                                                                          world_bounds);

    image = createWorldImage(gxy_view, world_bounds);

    if (image == null) {
      return;
    }

    // First make sure the image has been fully loaded.
    synchronized (mediaTracker) {
      // Every image uses ID 0, so the lock stops one paint from waiting on or removing another's
      // image. Removing the image in finally keeps the tracker from holding on to finished images.
      mediaTracker.addImage(image, 0);
      try {
        mediaTracker.waitForID(0);
      } catch (InterruptedException e) {
        sLogger.warn("WMSProxyPainter: thread interrupted!");
        // Restores the interrupt flag that was cleared when the exception was thrown.
        Thread.currentThread().interrupt();
        return;
      } finally {
        mediaTracker.removeImage(image, 0);
      }
    }

    // Draw image.
    aGraphics.drawImage(image, 0, 0, null);
  }

  private Image createWorldImage(ILcdGXYView aGXYView, TLcdXYBounds aWorldBounds) {
    int width = aGXYView.getWidth();
    int height = aGXYView.getHeight();
    InputStream is;

    try {
      is = wmsProxy.createImageInputStream(width, height, aGXYView.getXYWorldReference(), aWorldBounds, aGXYView.getBackground());
      // no image was found
      if (is == null) {
        return null;
      }

      try {
        // Read contents into a dynamically growing byte array.
        int current_pos = 0;
        // available() may return 0, which is why growth uses Math.max(1, 2 * length). An empty
        // start grows 0 to 1 to 2 to 4 bytes as the bytes arrive.
        byte[] bytes = new byte[is.available()];

        int c = -1;
        while ((c = is.read()) != -1) {
          if (current_pos >= bytes.length) {
            // array too small, extend it
            byte[] new_byte_array = new byte[Math.max(1, 2 * bytes.length)];
            System.arraycopy(bytes, 0, new_byte_array, 0, bytes.length);
            bytes = new_byte_array;
          }
          bytes[current_pos++] = (byte) c;
        }
        // Create the image.
        return Toolkit.getDefaultToolkit().createImage(bytes, 0, current_pos);
      } finally {
        // The proxy leaves the stream open, so this method must close it.
        TLinIOUtil.closeQuietly(is);
      }
    } catch (IOException e) {
      // Read failures and rejected arguments are only logged; paint then receives null and draws
      // nothing.
      sLogger.warn(e.getMessage());
    } catch (IllegalArgumentException e) {
      sLogger.warn(e.getMessage());
    }
    return null;
  }

  public Object getObject() {
    return wmsProxy;
  }

  public void setObject(Object aObject) {
    wmsProxy = (ALcdWMSProxy) aObject;
  }
}
